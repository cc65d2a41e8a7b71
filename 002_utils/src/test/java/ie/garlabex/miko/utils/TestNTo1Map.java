package ie.garlabex.miko.utils;

import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class TestNTo1Map {

  @Test
  public void testInverse() {
    NTo1Map<String, Integer> m = new NTo1Map<>();
    m.put("a", 1);
    m.put("b", 1);
    m.put("c", 2);
    Assert.assertEquals(Integer.valueOf(1), m.get("a"));
    Assert.assertEquals(Set.of("a", "b"), m.getInv(1));
    m.remove("a");
    Assert.assertEquals(Set.of("b"), m.getInv(1));
    // The last key of a value gone, the value has no inverse entry left.
    m.remove("b");
    Assert.assertNull(m.getInv(1));
    Assert.assertEquals(Set.of("c"), m.getDomainSet());
  }
}
