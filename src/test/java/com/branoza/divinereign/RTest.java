/*
 * Checks that every public constant in each nested class of R has the same value as the field of
 * the same name in the R classes found under target/aapt.
 */
package com.branoza.divinereign;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Objects;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        URL[] aapt = { new File("target/aapt").toURI().toURL() };
        // The null parent keeps the test's own R from being loaded, so that only target/aapt (plus
        // the JDK's classes) is searched.
        ClassLoader loader = new URLClassLoader(aapt, null);
        for (Class<?> type : R.class.getClasses()) {
            Class<?> packaged = loader.loadClass(type.getName());
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                try {
                    // deepEquals also compares array-valued fields by their contents.
                    assertTrue(name, Objects.deepEquals(field.get(null), packaged.getField(field.getName()).get(null)));
                } catch (NoSuchFieldException missing) {
                    // A field absent from the loaded copy fails the test under the same Type.field
                    // name.
                    throw new AssertionError(name, missing);
                }
            }
        }
    }
}
