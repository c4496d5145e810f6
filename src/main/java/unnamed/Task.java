package unnamed;

// A listener held by a Catalog, disposed with it
public interface Task {
    void dispose();
}
