/*
 * Tests Catalog's one entry per id, its random picks and its clear. Anonymous subclasses of
 * MenuItem and ItemGroup, and a Task, count their dispose calls in one static counter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CatalogTest {
    /**
     * Shared by all the tests, so the clear test resets it just before clear and counts only the
     * disposals clear makes.
     */
    private static int disposed;

    private static MenuItem item(int id) {
        MenuItem item = new MenuItem() {
            public void dispose() {
                disposed++;
            }
        };
        item.id = id;
        return item;
    }

    private static ItemGroup group(int id) {
        ItemGroup group = new ItemGroup() {
            public void dispose() {
                disposed++;
            }
        };
        group.id = id;
        return group;
    }

    @Test
    public void itemsAndGroupsKeepOneEntryPerId() {
        Catalog catalog = new Catalog();
        // The first object is kept so the test can check that a later item with the same id does
        // not replace it.
        MenuItem first = item(1);

        catalog.addItem(first);
        catalog.addItem(item(2));
        catalog.addItem(item(1));
        catalog.addGroup(group(7));
        catalog.addGroup(group(7));

        assertEquals(2, catalog.items.length);
        assertEquals(first, catalog.items[0]);
        assertEquals(1, catalog.groups.length);
    }

    @Test
    public void randomPicksFallBackWhenEmptyElseGiveAnAddedId() {
        Catalog catalog = new Catalog();
        // An empty catalog falls back to -1 for an id and 117 for a group.
        assertEquals(-1, catalog.pickRandomId());
        assertEquals(117, catalog.pickRandomGroup());

        catalog.randomIds.addElement(new Integer(3));
        catalog.randomIds.addElement(new Integer(5));
        catalog.randomGroups.addElement(new Integer(9));

        // With twenty draws, each id must be one of the two added, and the only group must be
        // returned every time.
        for (int i = 0; i < 20; i++) {
            int id = catalog.pickRandomId();
            assertTrue(id == 3 || id == 5);
            assertEquals(9, catalog.pickRandomGroup());
        }
    }

    @Test
    public void clearDisposesItemsGroupsAndListenersAndDropsEveryCollection() {
        Catalog catalog = new Catalog();
        catalog.addItem(item(1));
        catalog.addItem(item(2));
        catalog.addGroup(group(3));
        catalog.keys.addElement("Hull");
        catalog.listeners.addElement(new Task() {
            public void dispose() {
                disposed++;
            }
        });
        disposed = 0;

        catalog.clear();

        // Two items, one group and one listener make 4 disposals; the key string has no dispose.
        assertEquals(4, disposed);
        // clear sets the label and every collection to null instead of emptying them.
        assertNull(catalog.label);
        assertNull(catalog.items);
        assertNull(catalog.groups);
        assertNull(catalog.entries);
        assertNull(catalog.keys);
        assertNull(catalog.values);
        assertNull(catalog.effects);
        assertNull(catalog.sounds);
        assertNull(catalog.randomIds);
        assertNull(catalog.randomGroups);
        assertNull(catalog.listeners);
    }
}
