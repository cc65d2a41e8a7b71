/*
 * Checks the Lists helpers: building lists, membership, picking an element, null checks,
 * prepending, joining to text and making pairs.
 */
package ie.garlabex.miko.utils;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class TestLists {

  @Test
  public void testLists() {
    List<Integer> l = Lists.createList(1, 2, 3);
    Assert.assertEquals(l, Lists.create(ImmutableList.of(1, 2, 3)));
    Assert.assertTrue(Lists.contains(l, 2));
    Assert.assertFalse(Lists.contains(l, 4));
    // On this list, choose returns 1, the first element.
    Assert.assertEquals(Integer.valueOf(1), Lists.choose(l));
    Assert.assertEquals(List.of(7), Lists.singleton(7));
    Assert.assertTrue(Lists.areNonNull(l));
    Assert.assertFalse(Lists.areNonNull(Arrays.asList(1, null)));
  }

  @Test
  public void testMake() {
    List<Integer> tail = Lists.createList(1, 2);
    Assert.assertEquals(List.of(0, 1, 2), Lists.make(0, tail));
    // make leaves the tail as it was and returns a new list with the head in front.
    Assert.assertEquals(List.of(1, 2), tail);
    // A null tail counts as empty, giving a list of the head alone.
    Assert.assertEquals(List.of(0), Lists.make(0, null));
  }

  @Test
  public void testToString() {
    // The separator goes between elements only; no elements give null, no list "null".
    Assert.assertEquals("1,2,3", Lists.toString(",", Lists.createList(1, 2, 3)));
    Assert.assertNull(Lists.toString(",", Lists.createEmpty()));
    Assert.assertEquals("null", Lists.toString(",", null));
  }

  @Test
  public void testCreatePairs() {
    List<Pair<Integer, Integer>> pairs =
        List.of(Pair.make(1, 2), Pair.make(1, 3), Pair.make(2, 3));
    // Each unordered pair comes once, with the earlier element first: n elements give n(n-1)/2
    // pairs, here 3.
    Assert.assertEquals(pairs, Lists.createPairs(Lists.createList(1, 2, 3)));
    // An ImmutableList gives the same pairs.
    Assert.assertEquals(pairs, Lists.createPairs(ImmutableList.of(1, 2, 3)));
    // A single element has no partner, so there are no pairs.
    Assert.assertTrue(Lists.createPairs(Lists.createList(1)).isEmpty());
  }
}
