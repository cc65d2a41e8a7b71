/*
 * Checks SmallBitSet on bits as high as 4095. It covers setting and clearing bits, the bounds
 * given by the lowest and highest set bit, the cardinality, intersection, the in-place and and or,
 * and subset tests.
 */
package ie.garlabex.miko.utils;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class TestSmallBitSet {

  /**
   * Builds a new set with each given bit set.
   */
  private static SmallBitSet of(int... bits) {
    SmallBitSet s = new SmallBitSet();
    for (int b : bits) {
      s.set(b);
    }
    return s;
  }

  @Test
  public void testBounds() {
    // Clearing the first or the last bit moves that bound; clearing a middle bit only counts.
    SmallBitSet s = of(3, 40, 100, 4095);
    s.setToFalse(40);
    Assert.assertEquals(List.of(3, 100, 4095), s.getValues());
    Assert.assertEquals(3, s.leftBound());
    s.setToFalse(3);
    Assert.assertEquals(100, s.leftBound());
    // set with false clears the bit, just as setToFalse does.
    s.set(4095, false);
    Assert.assertEquals(100, s.rightBound());
    // Only 100 is left, so it is both the left and the right bound.
    Assert.assertEquals(1, s.cardinality());
    Assert.assertTrue(s.get(100));
    Assert.assertFalse(s.get(4095));
  }

  @Test
  public void testIntersectionAndOr() {
    SmallBitSet a = of(1, 40, 70), b = of(40, 70, 200);
    Assert.assertTrue(a.intersects(b));
    Assert.assertFalse(a.intersects(of(2, 300)));
    SmallBitSet i = SmallBitSet.intersection(a, b);
    Assert.assertEquals(List.of(40, 70), i.getValues());
    Assert.assertEquals(40, i.leftBound());
    // The copy keeps a unchanged by and, so a is still {1, 40, 70} for the or below.
    SmallBitSet and = a.copy();
    and.and(b);
    // The in-place and gives the same set as the static intersection.
    Assert.assertTrue(and.equals(i));
    Assert.assertEquals(70, and.rightBound());
    Assert.assertEquals(2, and.cardinality());
    a.or(b);
    Assert.assertEquals(List.of(1, 40, 70, 200), a.getValues());
    Assert.assertEquals(4, a.cardinality());
    Assert.assertEquals(200, a.rightBound());
  }

  @Test
  public void testSubSet() {
    Assert.assertTrue(SmallBitSet.subSet(of(40, 70), of(1, 40, 70)));
    // 71 is missing from the second set, and one missing bit is enough.
    Assert.assertFalse(SmallBitSet.subSet(of(40, 71), of(1, 40, 72)));
    Assert.assertFalse(SmallBitSet.subSet(of(1, 40), of(40, 70)));
    // The empty set is a subset of any set.
    Assert.assertTrue(SmallBitSet.subSet(new SmallBitSet(), of(5)));
  }

  @Test
  public void testMain() {
    // Runs main with no arguments; the test passes if nothing is thrown.
    SmallBitSet.main(new String[0]);
  }
}
