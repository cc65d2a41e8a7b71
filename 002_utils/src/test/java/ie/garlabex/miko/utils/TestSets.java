/*
 * Checks the Sets helpers: building, joining, picking an element, substitution, removal of one set
 * from another and subset tests.
 */
package ie.garlabex.miko.utils;

import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class TestSets {

  @Test
  public void testSets() {
    Set<Integer> s = Sets.createSet(1, 2);
    Assert.assertEquals(s, Sets.create(List.of(1, 2)));
    // join returns a new set, and the next line shows s still holds only 1 and 2.
    Assert.assertEquals(Set.of(1, 2, 3), Sets.join(s, Sets.singleton(3)));
    Assert.assertEquals(Set.of(1, 2), s);
    Assert.assertEquals(Set.of(1, 2, 3), Sets.join(List.of(List.of(1), List.of(2, 3))));
    // joinWith adds into its first argument and returns that same set, so s gains 4.
    Assert.assertSame(s, Sets.joinWith(s, Set.of(4)));
    Assert.assertEquals(Set.of(1, 2, 4), s);
    // choice and choose are only checked to return a member, not any given one.
    Assert.assertTrue(s.contains(Sets.choice(s)));
    Assert.assertTrue(s.contains(Sets.choose(s)));
    Assert.assertTrue(Sets.empty().isEmpty());
  }

  @Test
  public void testSubstitute() {
    // A mapped element gives way to its images, an empty image drops it, the rest stay.
    Map<Integer, List<Integer>> subst = Map.of(1, List.of(5, 6), 3, List.of());
    Assert.assertEquals(Set.of(2, 5, 6), Sets.substitute(Set.of(1, 2, 3), subst));
  }

  @Test
  public void testMin() {
    // min removes the members of the second set from the first: {1,2,3} without {2} is {1,3}.
    Assert.assertEquals(Set.of(1, 3), Sets.min(Set.of(1, 2, 3), Set.of(2)));
    // Removing more than the set holds gives the empty set.
    Assert.assertEquals(Set.of(), Sets.min(Set.of(1), Set.of(1, 2, 3)));
  }

  @Test
  public void testIsSubset() {
    Assert.assertTrue(Sets.isSubset(Set.of(1, 2), Set.of(1, 2, 3)));
    Assert.assertFalse(Sets.isSubset(Set.of(1, 4), Set.of(1, 2, 3)));
    // A proper superset is not a subset.
    Assert.assertFalse(Sets.isSubset(Set.of(1, 2, 3), Set.of(1, 2)));
    // Guava's ImmutableSet gives the same answers.
    Assert.assertTrue(Sets.isSubset(ImmutableSet.of(1), ImmutableSet.of(1, 2)));
    Assert.assertFalse(Sets.isSubset(ImmutableSet.of(1, 4), ImmutableSet.of(1, 2)));
  }
}
