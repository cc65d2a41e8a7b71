/*
 * Checks that Pair compares and hashes by both parts, with null allowed in either part.
 */
package ie.garlabex.miko.utils;

import org.junit.Assert;
import org.junit.Test;

public class TestPair {

  @Test
  public void testEquals() {
    Assert.assertEquals(Pair.make(1, "a"), Pair.make(1, "a"));
    // Equal pairs must hash alike to work as map keys and set members.
    Assert.assertEquals(Pair.make(1, "a").hashCode(), Pair.make(1, "a").hashCode());
    Assert.assertNotEquals(Pair.make(1, "a"), Pair.make(1, "b"));
    // A null part equals only a null part.
    Assert.assertEquals(Pair.make(null, null), Pair.make(null, null));
    Assert.assertNotEquals(Pair.make(null, "a"), Pair.make(1, "a"));
    Assert.assertNotEquals(Pair.make(1, "a"), Pair.make(1, null));
  }
}
