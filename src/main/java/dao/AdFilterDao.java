package dao;

/**
 * Data access of the AdFilter table; the app calls none of it yet.
 */
public interface AdFilterDao {
}
