package ie.garlabex.miko.utils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A fixed set of bits 0 to MAX_SIZE - 1 (4096), with cached cardinality and first/last true bit.
 * The empty set has start Integer.MAX_VALUE and end -1. Bits outside start..end are kept zero. The
 * copy, hashCode, intersects and and methods only touch ints inside that range and depend on this.
 */
public class SmallBitSet {
  /** number of 32-bit ints in the array */
  private static final int INTS = 128;
  /** Maximum number of bits in a SmallBitSet */
  public static final int MAX_SIZE = INTS * 32;

  /** The array of ints that holds the values */
  private int[] bits = new int[INTS];
  /** The number of (bit = true) values in the array */
  private int cardinality;
  /** The index of the first true bit */
  private int start;
  /** The index of the last true bit */
  private int end;

  /** Default constructor. allocate array, initialise cache. */
  public SmallBitSet() {
    // cardinality is 0;
    cardinality = 0;
    // set start to maxint so initial set() will change it
    start = Integer.MAX_VALUE;
    // set end to -1 so initial set() will change it
    end = -1;
  }

  /** Private constructor - create a copy. Cache fields should be correctly populated before calling this. */
  private SmallBitSet(SmallBitSet that) {
    // Only ints within the bounds are copied; the rest stay zero. For an empty source, MAX_VALUE /
    // 32 is larger than -1 / 32 = 0, so nothing is copied.
    for (int i = that.start / 32; i <= that.end / 32; i++) {
      this.bits[i] = that.bits[i];
    }

    this.start = that.start;
    this.end = that.end;
    this.cardinality = that.cardinality;
  }

  /**
   * Index must be in 0..4095 or the array access throws. Bit 37 lives in bits[1] at position 5.
   */
  public void set(int i) {
    // keep a track of the last bit and first bit which got set to true
    if (i > this.end) {
      this.end = i;
    }
    if (i < start) {
      this.start = i;
    }

    // increment the cardinality if bit is currently false
    if (!get(i)) {
      this.cardinality++;
    }

    // set the appropriate bit in the right int in the array
    bits[i / 32] |= (1 << i % 32);
  }

  public void setToFalse(int i) {
    // recompute the cache if: bit is already true and is the current start/end point of bit set
    // instead of scanning the whole bitset for the new start/end of the list
    final boolean recompute;
    // When the cleared bit is start or end, the cardinality is not decremented here, because
    // recomputeCache recounts it after the bit is cleared. Clearing a false bit changes nothing.
    if (get(i)) {
      if (i == end || start == i) {
        recompute = true;
      } else {
        recompute = false;
        this.cardinality--;
      }
    } else {
      recompute = false;
    }

    // set the bit in the right int in the arrary to 0
    bits[i / 32] &= ~(1 << i % 32);

    if (recompute) {
      // Scans the old start..end. That range still covers every remaining true bit, so the new
      // bounds are found within it.
      recomputeCache(start, end); // WARNING: recomputes all cache values, over the bounds
      // of the current set.
    }
  }

  public void set(int i, boolean b) {
    if (b) {
      set(i);
    } else {
      setToFalse(i);
    }
  }

  public boolean get(int index) {
    return (bits[index / 32] & (1 << index % 32)) != 0;
  }

  /** Compute the set of current indexes, from start, to end that are set to true. */
  public Collection<Integer> getValues() {
    Collection<Integer> values = new ArrayList<>();
    // For an empty set the loop runs from MAX_VALUE to -1, so an empty list comes back.
    for (int i = start; i <= end; i++) {
      if (get(i)) {
        values.add(i);
      }
    }
    return values;
  }

  public boolean intersects(SmallBitSet other) {
    // find highest start
    final int highStart = Math.max(start, other.start);
    // find lowest end
    final int lowEnd = Math.min(end, other.end);
    // check only bits in common range
    final int startOfSubArray = highStart / 32;
    final int endOfSubArray = lowEnd / 32;
    // so for every int in the common range for this set and other,
    // check if any of them are anded to 1;
    for (int i = startOfSubArray; i <= endOfSubArray; i++) {
      if ((bits[i] & other.bits[i]) != 0) {
        return true;
      }
    }
    return false;
  }

  /** Compute a new bit set containing the bits common to both arguments. */
  public static SmallBitSet intersection(SmallBitSet s1, SmallBitSet s2) {
    // create a new bitset to be returned
    final SmallBitSet result = new SmallBitSet();
    // find highest start
    final int highStart = Math.max(s1.start, s2.start);
    // find lowest end
    final int lowEnd = Math.min(s1.end, s2.end);
    // check only bits in common range
    final int startOfSubArray = highStart / 32;
    final int endOfSubArray = lowEnd / 32;
    // for each int in the common range of the 2 bitsets
    // and the elements together.
    for (int i = startOfSubArray; i <= endOfSubArray; i++) {
      // Ints outside the overlap stay zero in the fresh result.
      result.bits[i] = s1.bits[i] & s2.bits[i];
    }
    // do a cache recompute to check start, end and cardinality
    result.recomputeCache(highStart, lowEnd);
    return result;
  }

  public void or(SmallBitSet that) {
    // The merged bounds are exactly the union, so only the count needs rescanning.
    final int start_ = Math.min(this.start, that.start);
    final int end_ = Math.max(this.end, that.end);
    for (int i = start_ / 32; i <= end_ / 32; i++) {
      this.bits[i] |= that.bits[i];
    }
    this.start = start_;
    this.end = end_;
    this.recomputeCardinality();
  }

  public void and(SmallBitSet that) {
    // Bits outside this set's range are already zero. ANDing can only clear bits, so bounds may
    // shrink and the whole cache is redone.
    for (int i = this.start / 32; i <= this.end / 32; i++) {
      this.bits[i] &= that.bits[i];
    }
    this.recomputeCache(this.start, this.end);
  }

  public static boolean subSet(SmallBitSet s1, SmallBitSet s2) {
    // is necessary for s1.start to be no less then s2.start, and
    // necessary for length of s1 to be no more then that of s2.
    if (s1.start < s2.start || s1.end > s2.end) {
      return false;
    }
    // check every bit in s1 against the corresponding bit in
    // s2
    for (int i = s1.start; i <= s1.end; i++) {
      if (s1.get(i)) {
        // and if not an element of s2, then
        // not a subset.
        if (!s2.get(i)) {
          return false;
        }
      }
    }
    // every element in s1 is an element in s2, and s1 is never
    // greater in size or out of range compared to s2, so s1 is a
    // subset.
    return true;
  }

  public SmallBitSet copy() {
    return new SmallBitSet(this);
  }

  @Override
  public Object clone() {
    return copy();
  }

  public int leftBound() {
    return start;
  }

  public int rightBound() {
    return end;
  }

  public int cardinality() {
    return cardinality;
  }

  /** Recompute the cache of cardinality, start, end from scratch. WARNING: recomputes all cache values, over the bounds of the current set. */
  private void recomputeCache(int from, int to) {
    cardinality = 0;
    end = -1;
    start = Integer.MAX_VALUE;

    // The scan is ascending, so the first hit is start and the last hit is end. A range with no
    // true bits leaves the empty-set markers.
    for (int i = from; i <= to; i++) {
      if (get(i)) {
        cardinality++;
        end = i;
        if (start == Integer.MAX_VALUE) {
          start = i;
        }
      }
    }
  }

  private void recomputeCardinality() {
    this.cardinality = 0;
    for (int i = this.start; i <= this.end; i++) {
      if (this.get(i)) {
        this.cardinality++;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Equal sets share bounds and have zero ints outside them, so XORing just that range gives
    // equal hashes.
    for (int i = start / 32; i <= end / 32; i++) {
      result ^= bits[i];
    }
    return result;
  }


  /**
   * Overloads rather than overrides Object.equals. It compares every int and ignores the cached
   * fields.
   */
  public boolean equals(SmallBitSet other) {
    for (int i = 0; i < Math.min(bits.length, other.bits.length); i++) {
      if (this.bits[i] != other.bits[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * The partial set covers 1365..3072 exclusive. The intersection scans ints 42 to 95 and ends
   * with the same bounds, so the hashes must match.
   */
  private static void testEqualsHashCode() {
    // a partly filled set intersected with a full set must equal the partly filled set
    final SmallBitSet partial = new SmallBitSet();
    final int from = 1365;
    final int to = 3072;
    for (int i = from; i < to; i++) {
      partial.set(i);
    }
    final SmallBitSet full = new SmallBitSet();
    for (int i = 0; i < MAX_SIZE; i++) {
      full.set(i);
    }
    assert intersection(partial, full).equals(partial);
    assert intersection(partial, full).hashCode() == partial.hashCode();
  }

  /**
   * The checks are asserts, so they only run with assertions enabled.
   */
  public static void main(final String[] args) {

    testEqualsHashCode();

    // test the constructor
    final SmallBitSet fresh = new SmallBitSet();
    assert fresh.cardinality() == 0;

    // test set
    fresh.set(3);
    assert fresh.leftBound() == fresh.rightBound();
    assert fresh.cardinality() == 1;
    assert fresh.end == 3;
    assert !fresh.get(1);
    assert fresh.get(3);
    assert fresh.start == 3;

    // test copy constructor
    final SmallBitSet th = fresh.copy();
    th.set(1);
    assert th.cardinality() == 2;

    // test recompute cache from scratch
    th.recomputeCache(0, 32);
    assert th.end == 3;
    assert th.cardinality() == 2;

    // test recompute cardinality
    th.recomputeCardinality();
    assert th.cardinality() == 2;
    assert th.end == 3;

    // test set to false
    th.set(1, false);

    assert th.equals(fresh);
    assert th.end == fresh.end;
    assert th.cardinality == fresh.cardinality;

    // test or
    final SmallBitSet freshOr = new SmallBitSet();
    freshOr.or(th);
    assert freshOr.equals(th);

    // test sub set
    freshOr.set(5);
    assert subSet(th, freshOr);
    assert !subSet(freshOr, th);
  }

}
