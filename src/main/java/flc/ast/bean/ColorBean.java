/*
 * Plain mutable holder: TextColorAdapter tints with color and shows its tick when selected is
 * true.
 */
package flc.ast.bean;

/**
 * A text colour ("#RRGGBB") and whether it is the picked one.
 */
public class ColorBean {
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
