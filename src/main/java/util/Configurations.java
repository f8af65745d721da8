/*
 * Reads a string setting from the Typesafe Config default configuration, throwing when the path is
 * missing.
 */
package util;

import com.typesafe.config.ConfigFactory;

public class Configurations {
   public static String getString(String path) {
      return ConfigFactory.load().getString(path);
   }
}
