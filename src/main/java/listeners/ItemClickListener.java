package listeners;

/**
 * Receives the position of a tapped item in the effects list.
 */
public interface ItemClickListener {
  void onItemClick(int position);
}
