/*
 * Checks that Singletons builds a value once per key through the overridden create and then hands
 * back the same object.
 */
package ie.garlabex.miko.utils;

import org.junit.Assert;
import org.junit.Test;

public class TestSingletons {

  @Test
  public void testCreateOnce() {
    // An array lets the anonymous class count calls, since it cannot assign to a captured local
    // int.
    int[] made = {0};
    Singletons<String, StringBuilder> cache = new Singletons<String, StringBuilder>() {
      @Override
      public StringBuilder create(String f) {
        made[0]++;
        return new StringBuilder(f);
      }
    };
    StringBuilder a = cache.get("a");
    Assert.assertSame(a, cache.get("a"));
    Assert.assertEquals(1, made[0]);
    // Once removed, the key is built anew.
    cache.remove("a");
    Assert.assertNotSame(a, cache.get("a"));
    Assert.assertEquals(2, made[0]);
    StringBuilder b = new StringBuilder("b");
    // add stores a value directly, so create is not called and the count stays at 2.
    cache.add("b", b);
    Assert.assertSame(b, cache.get("b"));
    Assert.assertEquals(2, made[0]);
  }
}
