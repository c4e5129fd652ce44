/*
 * Reflects over the generated BuildConfig and nested R classes to check that build constants and
 * resource ids follow the packed layout.
 */
package com.fenralio.warshowdown;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class BuildIdentityTest {
  @Test
  public void buildConfigNamesItsOwnPackageAndType() {
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsArePackedByTypeAndEntry() throws Exception {
    Class<?>[] types = R.class.getDeclaredClasses();
    // Types and fields are sorted by name, so expected ids assume alphabetical assignment.
    Arrays.sort(types, Comparator.comparing(Class::getSimpleName));
    for (int type = 0; type < types.length; type++) {
      Field[] fields = types[type].getDeclaredFields();
      Arrays.sort(fields, Comparator.comparing(Field::getName));
      for (int entry = 0; entry < fields.length; entry++) {
        // For example, the third field of the second type must be 0x7f000000 | 2 << 16 | 2, which
        // is 0x7f020002.
        assertEquals(fields[entry].getName(),
            0x7f000000 | (type + 1) << 16 | entry, fields[entry].getInt(null));
      }
    }
  }
}
