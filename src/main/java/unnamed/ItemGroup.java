package unnamed;

// A group of a Catalog, known by its id
public class ItemGroup {
    /**
     * Catalog keeps only one group for each id.
     */
    public int id;

    // Holds nothing yet that needs freeing
    public void dispose() {
    }
}
