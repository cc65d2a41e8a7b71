/*
 * Formula-building helpers. They convert variable lists between linked and indexed form and fold
 * formula lists into right-nested Or or And chains that drop the False or True identity. They also
 * build pairwise exclusion constraints and keep a shared cache that returns one Variable per name.
 */
package ie.garlabex.miko.proplogic;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ProplogUtils {
  public static ImmutableList<Variable>
    convert(VariableList vl)
  {
    ImmutableList.Builder<Variable> b = 
      new ImmutableList.Builder<>();
    // Follows tails until the null that ends the list, keeping the original order.
    for (VariableList l=vl; l != null; l = l.getTail()) { 
      b.add(l.getHead()); }
    return b.build();
  }
  public static VariableList
    convert(List<Variable> vs)
  {
    VariableList retv = null;
    // Built back to front so that the head is vs.get(0); an empty list yields null.
    for (int i = vs.size() - 1; i >= 0; --i) {
      retv = VariableList.make(vs.get(i), retv); }
    return retv;
  }

  public static Formula
    or(List<? extends Formula> fs)
  {
    return or(fs.iterator());
  }
  private static Formula or(Iterator<? extends Formula> fs) {
    if (!fs.hasNext()) { 
      return False.get(); 
    }
    // Right-nested: [a, b, c] becomes Or(a, Or(b, c)), and [a] becomes or(a, False), which returns
    // a. An empty list gives False.
    return or(fs.next(), or(fs));
  }
  public static Formula 
    or(Formula a, Formula b) {
    // False does not override equals, so this compares identity with the shared instance.
    if (a.equals(False.get()))
      return b;
    if (b.equals(False.get()))
      return a;
    return Or.make(a, b);
  }
  public static Formula
    and(Iterable<? extends Formula> fs)
  {
    return and(fs.iterator());
  }
  public static Formula
    and(Iterator<? extends Formula> fs)
  {
    if (!fs.hasNext()) {
      return True.get();
    }
    return and(fs.next(), and(fs));
  }
  
  public static Formula
    and(Formula a, Formula b)
  {
    if (a.equals(True.get()))
      return b;
    if (b.equals(True.get()))
      return a;
    return And.make(a, b);
  }
  public static Set<Formula>
    excl(List<? extends Formula> vs) {
    // Number of binomial(n, 2)
    // n(n-1) / 2
    int vs_sz = vs.size();
    // For 4 inputs this is 3*4/2 = 6 pairs; 0 or 1 inputs give 0.
    int res_sz = ((vs_sz - 1) * vs_sz) / 2;
    Set<Formula> excls = new HashSet<>(res_sz);
    for (int i=0; i<vs.size()-1; ++i)
      for (int j=i+1; j<vs.size(); ++j)
        excls.add(excl(vs.get(i), vs.get(j)));
    return excls;
  }
  public static Formula 
    excl(Formula a, Formula b) { 
    // Or(Not(a), Not(b)) is false only when both a and b are true.
    return or(Not.make(a), Not.make(b)); 
  }

  private static HashMap<String, Variable> vars;
  static {
    vars = new HashMap<>();
  }
  /**
   * The static map is shared by all callers. The first call for a name creates the Variable, and
   * later calls return that same object.
   */
  public static Variable getVariable(String s) {
    Variable retv = vars.get(s);
    if (retv == null) {
      retv = Variable.make(s);
      vars.put(s, retv);
    }
    return retv;
  }
}
