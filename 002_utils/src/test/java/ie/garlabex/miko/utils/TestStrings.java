package ie.garlabex.miko.utils;

import org.junit.Assert;
import org.junit.Test;

public class TestStrings {

  @Test
  public void testStrings() {
    Assert.assertEquals(">>>", Strings.indent(3));
    Assert.assertEquals("", Strings.indent(0));
    Assert.assertEquals("abc", Strings.removeWhiteSpace(" a b\tc\n"));
  }

  @Test
  public void testTrimWhiteSpace() {
    // One space stays only between letters or digits; the ends are trimmed.
    Assert.assertEquals("a b+c,d1", Strings.trimWhiteSpace("  a   b + c ,  d1 "));
  }
}
