package ie.garlabex.miko.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class TestMaps {

  @Test
  public void testAdd() {
    // True only when the value was not yet in the key's set, which keeps growing.
    Map<String, Set<Integer>> index = new HashMap<>();
    Assert.assertTrue(Maps.add(index, "k", 1));
    Assert.assertFalse(Maps.add(index, "k", 1));
    Assert.assertTrue(Maps.add(index, "k", 2));
    Assert.assertEquals(Set.of(1, 2), index.get("k"));
  }
}
