package promo;

/**
 * Receives items one by one, then the end of the list.
 */
public interface ItemCallback<T> {

    void onItem(T item);

    void onComplete();
}
