package ie.garlabex.miko.utils;

public class Strings {

  /**
   * Builds n '>' characters; n of zero or less gives "".
   */
  public static String indent(int n) {
    String txt = "";
    for (int i = 0; i < n; i++) {
      txt += '>';
    }
    return txt;
  }

  public static String removeWhiteSpace(String term) {
    String result = "";
    for (int i = 0; i < term.length(); i++) {
      char c = term.charAt(i);
      if (!Character.isWhitespace(c)) {
        result += c;
      }
    }
    return result;
  }

  /**
   * Trim extraneous whitespace in term. Leading and trailing whitespace is removed; whitespace inside the term is kept
   * only where it separates a letter or digit from a following letter or digit.
   */
  public static String trimWhiteSpace(String term) {
    term = term.trim();
    String result = "";
    int n = term.length();
    boolean lastDigit = false;
    for (int i = 0; i < n; i++) {
      char c = term.charAt(i);
      if (!Character.isWhitespace(c)) {
        lastDigit = Character.isLetterOrDigit(c);
        result += c;
      } else {
        // keep whitespace only between a letter/digit and a following letter/digit
        if (i + 1 < n && lastDigit && Character.isLetterOrDigit(term.charAt(i + 1))) {
          result += c;
        }
      }
    }
    return result;
  }

}
