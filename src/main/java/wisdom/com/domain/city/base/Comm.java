/*
 * Community record that adds a binding flag and py accessors to Area and is ordered by py.
 */
package wisdom.com.domain.city.base;

public class Comm extends Area implements Comparable<Comm> {
    private String isBinding;

    public String getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(String isBinding) {
        this.isBinding = isBinding;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    @Override
    public int compareTo(Comm another) {
        // Case-sensitive char-code order that throws on a null py; "Bei" sorts before "bao".
        return this.getPy().compareTo(another.getPy());
    }
}
