/*
 * Converts values to and from JSON text, guided by a reflective Type.
 */
package com.github.pwittchen.prefser.library;

import java.lang.reflect.Type;

public interface JsonConverter {
  <T> String toJson(T value, Type type);

  <T> T fromJson(String json, Type type);
}
