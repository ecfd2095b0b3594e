/*
 * Checks the generated R class against build constants: the application id must equal R's package,
 * and each resource id must carry top byte 0x7f, share one type byte within its nested class, and
 * be unique.
 */
package ru.ixtania.mobile.sakura5816;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
  @Test
  public void applicationIdIsThePackageOfR() {
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
  }

  @Test
  public void resourceIdsAreAppIdsTypedByClassAndUnique() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // The first field's bits 16–23 fix its class's type byte. For example, 0x7f020001 gives
        // 0x02, so every sibling must also carry 0x02.
        if (typeByte == null) typeByte = id >> 16 & 0xff;
        assertEquals(field.getName(), (int) typeByte, id >> 16 & 0xff);
        // Set.add returns false on a repeat, so an id shared across any classes fails here.
        assertTrue(field.getName(), seen.add(id));
      }
    }
  }
}
