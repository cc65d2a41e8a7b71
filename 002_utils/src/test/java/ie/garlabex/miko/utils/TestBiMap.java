/*
 * Checks that BiMap answers lookups by key and by value, and that a removal keeps both directions
 * in step.
 */
package ie.garlabex.miko.utils;

import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class TestBiMap {

  @Test
  public void testBothWays() {
    BiMap<String, Integer> m = new BiMap<>();
    m.put("a", 1);
    m.put("b", 2);
    Assert.assertEquals(Integer.valueOf(2), m.get("b"));
    Assert.assertEquals("a", m.getInv(1));
    // Removing a key drops its value from the inverse too.
    m.remove("a");
    Assert.assertNull(m.get("a"));
    Assert.assertNull(m.getInv(1));
    Assert.assertEquals(Set.of("b"), m.getDomainSet());
    Assert.assertEquals(Set.of(2), m.getRangeSet());
  }

  @Test
  public void testMain() {
    // Runs main with no arguments; the test passes if nothing is thrown.
    BiMap.main(new String[0]);
  }
}
