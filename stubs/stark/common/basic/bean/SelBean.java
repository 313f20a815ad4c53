/*
 * Stand-in for the maker's stark.common framework (not served): a bean that can be selected.
 */
package stark.common.basic.bean;

public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
