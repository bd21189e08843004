/*
 * Mutable data holder for one company's profile, with eight text fields and an int service level.
 * Each field's Gson SerializedName equals its Java name, so renaming a field in Java keeps its
 * JSON key unchanged. The accessors only store and return values, and toString lists every field.
 */
package com.calvalio.kuangkuang.data.model;

import com.google.gson.annotations.SerializedName;

public class CompanyInfo {

    /**
     * Pinning the JSON key here means a field rename in Java does not change the JSON format.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("company_domain_name")
    private String company_domain_name;
    @SerializedName("company_name")
    private String company_name;
    @SerializedName("industry")
    private String industry;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("legal_telphone")
    private String legal_telphone;
    /**
     * An int, so it reads 0 when the value is absent or never set, and it cannot be null.
     */
    @SerializedName("service_level")
    private int service_level;
    /**
     * This and company_logo_url are plain Strings. No URL format is checked in this class.
     */
    @SerializedName("software_entry_url")
    private String software_entry_url;
    @SerializedName("company_logo_url")
    private String company_logo_url;

    /**
     * All nine arguments are positional, and eight of them are Strings, so swapping two of them
     * still compiles. The order must match address, domain name, company name, industry,
     * introduction, telephone, service level, entry URL and logo URL.
     */
    public CompanyInfo(String address, String company_domain_name, String company_name, String industry, String introduction, String legal_telphone, int service_level, String software_entry_url, String company_logo_url) {
        this.address = address;
        this.company_domain_name = company_domain_name;
        this.company_name = company_name;
        this.industry = industry;
        this.introduction = introduction;
        this.legal_telphone = legal_telphone;
        this.service_level = service_level;
        this.software_entry_url = software_entry_url;
        this.company_logo_url = company_logo_url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany_domain_name() {
        return company_domain_name;
    }

    public void setCompany_domain_name(String company_domain_name) {
        this.company_domain_name = company_domain_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLegal_telphone() {
        return legal_telphone;
    }

    public void setLegal_telphone(String legal_telphone) {
        this.legal_telphone = legal_telphone;
    }

    public int getService_level() {
        return service_level;
    }

    /**
     * Accepts any int, including negatives, with no range check.
     */
    public void setService_level(int service_level) {
        this.service_level = service_level;
    }

    public String getSoftware_entry_url() {
        return software_entry_url;
    }

    public void setSoftware_entry_url(String software_entry_url) {
        this.software_entry_url = software_entry_url;
    }

    public String getCompany_logo_url() {
        return company_logo_url;
    }

    public void setCompany_logo_url(String company_logo_url) {
        this.company_logo_url = company_logo_url;
    }

    /**
     * service_level is printed without quotes and every other field with quotes. For example,
     * level 2 with a null address gives CompanyInfo{address='null', ..., service_level=2, ...}.
     */
    @Override
    public String toString() {
        return "CompanyInfo{" +
                "address='" + address + '\'' +
                ", company_domain_name='" + company_domain_name + '\'' +
                ", company_name='" + company_name + '\'' +
                ", industry='" + industry + '\'' +
                ", introduction='" + introduction + '\'' +
                ", legal_telphone='" + legal_telphone + '\'' +
                ", service_level=" + service_level +
                ", software_entry_url='" + software_entry_url + '\'' +
                ", company_logo_url='" + company_logo_url + '\'' +
                '}';
    }
}
