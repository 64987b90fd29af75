/*
 * Holds a fixed client name, and toString returns it so list cells and String.valueOf show the
 * name.
 */
package impl.com.calendarfx.view.util;

/**
 * A client of the agenda, known by its name.
 */
public class Model {

    private final String name;

    public Model(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
