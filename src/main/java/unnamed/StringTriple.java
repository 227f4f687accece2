/*
 * Plain mutable holder for three strings: label, extra and detail. Each has a getter and a setter
 * with no checks, and all three start null.
 */
package unnamed;

public class StringTriple {
  public String label;
  public String extra;
  public String detail;

  public String getLabel() {
    return label;
  }

  public void setLabel(String s) {
    label = s;
  }

  public String getDetail() {
    return detail;
  }

  public void setDetail(String s) {
    detail = s;
  }

  public String getExtra() {
    return extra;
  }

  public void setExtra(String s) {
    extra = s;
  }
}
