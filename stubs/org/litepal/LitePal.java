// Stand-in for LitePal (not served): deleteAll on a model class; the app keeps no LitePal table, so there is nothing to delete and it deletes nothing.
package org.litepal;

/**
 * Why nothing is deleted: no class of the app is a LitePal model (none extends LitePal's model
 * base class), the app ships no litepal.xml and never initialises LitePal, and the one model the
 * code names here (Friend) is stored through the app's own FriendDao, while chat messages live in
 * the app's Room database. So LitePal holds no table, and deleting rows from it finds none.
 */
public class LitePal {

    /**
     * Deletes the rows of the model's table that match the conditions (a where clause followed by
     * its values) and returns how many were deleted: always 0, as there is no such table.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return 0;
    }
}
