package unnamed;

// An entry of a Catalog, known by its id
public class MenuItem {
    /**
     * Catalog keeps the first item added with a given id.
     */
    public int id;

    // Holds nothing yet that needs freeing
    public void dispose() {
    }
}
