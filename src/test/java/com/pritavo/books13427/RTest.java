/*
 * Reflects over each nested class of R and checks that every field's id has 0x7f as its top byte,
 * shares its upper 16 bits with the other fields of the same class, and is unique across all
 * classes.
 */
package com.pritavo.books13427;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreDistinctAndTypedByTheirClass() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f05, R.color.black >>> 16);
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Taken from the first field of each class, so later fields must match it.
            Integer typeBytes = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (typeBytes == null) {
                    typeBytes = id >>> 16;
                }
                assertEquals(name, (int) typeBytes, id >>> 16);
                // A repeated id makes add return false and fails here.
                assertTrue(name + " collides", seen.add(id));
            }
        }
        assertEquals(20, seen.size());
    }
}
