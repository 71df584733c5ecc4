/*
 * Callbacks for selecting and deselecting by two int indices, and for entering or leaving with
 * container size, a float index and selection state.
 */
package selection;

public interface SelectionListener {

	void onSelected(int startRowIndex, int startDayOfWeekIndex);

	void onDeselected(int rowCount, int dayOfWeek);

	void onEnter(int containerWidth, int containerHeight, float index, boolean selected);

	void onLeave(int containerWidth, int containerHeight, float index, boolean selected);
}
