/*
 * Stand-in for the app's backend server (not available): the records it keeps, as read from
 * stubs/server/seed.json (field names as in that file); see README.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.DirectoryStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Seed {

    public List<Company> companies = new ArrayList<>();
    public List<Department> departments = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Line> production_lines = new ArrayList<>();
    public List<Device> devices = new ArrayList<>();
    /** the other tables, by name, from every seed file (see load) */
    public transient Map<String, List<JsonObject>> tables = new HashMap<>();
    /** the largest id given out so far (new rows count on from it) */
    public long lastId = 1000;

    public static class Company {
        public long id;
        public String name;
        /** "2" production factory, "3" equipment factory (the app's register screen) */
        public String platform;
        public String industry;
        public String address;
        public String introduction;
        public String legal_telphone;
    }

    public static class Department {
        public long id;
        public String name;
        /** 0 for a top-level department */
        public long parent_id;
        public long company_id;
    }

    public static class User {
        public long id;
        /** the account name: the phone number */
        public String username;
        public String password;
        public String name;
        public String nickname;
        public String cellphone;
        /** "0" female, "1" male */
        public String sex;
        public String email;
        public String address;
        public String avatar_url;
        /** 0 when the user has no company yet */
        public long company_id;
        /** -1 refused, 0 personal, 1 general, 2 senior */
        public int company_level;
        public long department_id;
    }

    public static class Line {
        public long id;
        public String name;
        public String workshop;
        public String leader;
        public long company_id;
        public long production_line_primary_id;
    }

    public static class Device {
        public long id;
        public String name;
        public String model;
        public String equipment_no;
        /** run | standby | off | alarm */
        public String state;
        public long production_line_id;
        public long company_id;
        public String installation_location;
        public long purchasing_date;
        public int standard_speed;
        public int standard_output;
    }

    /**
     * The seed: stubs/server/seed.json (or the system property stub.server.seed) for the typed tables,
     * and every other top-level array of it and of the seed-*.json files beside it as a named table.
     */
    static Seed load() {
        Path path = seedFile();
        Gson gson = new Gson();
        try {
            Seed seed;
            try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                seed = gson.fromJson(in, Seed.class);
            }
            seed.tables = new HashMap<>();
            try (DirectoryStream<Path> files = Files.newDirectoryStream(path.getParent(), "seed*.json")) {
                for (Path file : files) {
                    try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                        for (Map.Entry<String, JsonElement> e : gson.fromJson(in, JsonObject.class).entrySet()) {
                            if (e.getValue().isJsonArray() && !TYPED.contains(e.getKey())) {
                                List<JsonObject> rows = seed.tables.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
                                for (JsonElement row : e.getValue().getAsJsonArray()) {
                                    rows.add(row.getAsJsonObject());
                                }
                            }
                        }
                    }
                }
            }
            return seed;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read the seed " + path.toAbsolutePath(), e);
        }
    }

    /** stubs/server/seed.json, or the system property stub.server.seed; its folder also holds www/ (see StubServer). */
    static Path seedFile() {
        return Paths.get(System.getProperty("stub.server.seed", "stubs/server/seed.json")).toAbsolutePath();
    }

    private static final List<String> TYPED = Arrays.asList("companies", "departments", "users", "production_lines", "devices");
}
