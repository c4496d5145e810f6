/*
 * Holds a label, eight Vectors, size hints and two arrays that grow by one slot per add and skip
 * duplicates by id. pickRandomId and pickRandomGroup draw uniformly from randomIds and
 * randomGroups using the shared GameMain.random, each with its own fixed fallback when the list is
 * empty. clear disposes listeners, items and groups and sets every collection to null, so the pick
 * methods must not be called after it.
 */
package unnamed;

import java.util.Vector;

public final class Catalog {
    /**
     * Goes up on each construction and is never decreased here.
     */
    private static int instanceCount = 0;

    public String label;

    public Vector entries;
    public Vector keys;
    public Vector values;
    public Vector effects;
    public Vector sounds;
    public Vector randomIds;
    public Vector randomGroups;
    public Vector listeners;

    public int widthHint;
    public int heightHint;
    public int spacing;

    public int minSize;
    public int maxSize;

    public MenuItem[] items;

    public ItemGroup[] groups;

    public int count;

    public Catalog() {
        instanceCount++;

        label = "";

        entries = new Vector();
        keys = new Vector();
        values = new Vector();
        effects = new Vector();
        sounds = new Vector();
        randomIds = new Vector();
        randomGroups = new Vector();
        listeners = new Vector();

        // Both limits start at 20.
        maxSize = 20;
        minSize = 20;
    }

    public final String toString() {
        return label;
    }

    public final int pickRandomId() {
        if (randomIds.size() == 0) {
            // -1 signals an empty list; stored elements must be Integer, or the cast throws
            // ClassCastException.
            return -1;
        } else {
            return (Integer) randomIds.elementAt(GameMain.random.nextInt(randomIds.size()));
        }
    }

    public final int pickRandomGroup() {
        if (randomGroups.size() == 0) {
            // Fixed fallback value 117 when randomGroups is empty.
            return 117;
        } else {
            return (Integer) randomGroups.elementAt(GameMain.random.nextInt(randomGroups.size()));
        }
    }

    /**
     * Each new id costs a full array copy, so n adds cost O(n²). When ids match, the first item
     * kept wins and later ones are dropped. Once the array exists, both its entries and the
     * argument must be non-null, because id is read from each.
     */
    public final void addItem(MenuItem item) {
        if (items == null) {
            items = new MenuItem[1];
            items[0] = item;
        } else {
            boolean alreadyAdded = false;

            for (int i = 0; i < items.length; i++) {
                if (items[i].id == item.id) {
                    alreadyAdded = true;
                    break;
                }
            }

            if (!alreadyAdded) {
                MenuItem[] tmp = new MenuItem[items.length + 1];
                System.arraycopy(items, 0, tmp, 0, items.length);
                tmp[items.length] = item;
                items = tmp;
            }
        }
    }

    /**
     * Same growth and dedup-by-id rule as addItem, applied to groups.
     */
    public final void addGroup(ItemGroup group) {
        if (groups == null) {
            groups = new ItemGroup[1];
            groups[0] = group;
        } else {
            boolean alreadyAdded = false;

            for (int i = 0; i < groups.length; i++) {
                if (groups[i].id == group.id) {
                    alreadyAdded = true;

                    break;
                }
            }

            if (!alreadyAdded) {
                ItemGroup[] tmp = new ItemGroup[groups.length + 1];
                System.arraycopy(groups, 0, tmp, 0, groups.length);
                tmp[groups.length] = group;
                groups = tmp;
            }
        }
    }

    public final void clear() {
        label = null;

        if (entries != null) {
            entries.removeAllElements();
        }

        entries = null;

        if (keys != null) {
            keys.removeAllElements();
        }

        keys = null;

        if (values != null) {
            values.removeAllElements();
        }

        values = null;

        if (effects != null) {
            effects.removeAllElements();
        }

        effects = null;

        if (sounds != null) {
            sounds.removeAllElements();
        }

        sounds = null;

        if (randomIds != null) {
            randomIds.removeAllElements();
        }

        randomIds = null;

        if (randomGroups != null) {
            randomGroups.removeAllElements();
        }

        randomGroups = null;

        if (listeners != null) {
            // Each listener is disposed before the Vector is emptied, and every element must be a
            // Task.
            for (int i = 0; i < listeners.size(); i++) {
                ((Task) listeners.elementAt(i)).dispose();
            }

            listeners.removeAllElements();
        }

        listeners = null;

        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // Null slots are skipped for dispose but still set to null.
                if (items[i] != null) {
                    items[i].dispose();
                }

                items[i] = null;
            }
        }

        items = null;

        if (groups != null) {
            for (int i = 0; i < groups.length; i++) {
                if (groups[i] != null) {
                    groups[i].dispose();
                }

                groups[i] = null;
            }
        }

        groups = null;
    }
}
