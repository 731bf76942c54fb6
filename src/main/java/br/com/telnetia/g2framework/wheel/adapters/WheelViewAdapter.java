package br.com.telnetia.g2framework.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface.
 */
public interface WheelViewAdapter {
	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	int getItemsCount();
	
	/**
	 * Get a View that displays the data at the specified position in the data set. You can either
	 * create a View manually or inflate it from an XML layout file. When the View is inflated, the
	 * parent View (GridView, ListView...) will apply layout parameters defined in the layout file
	 * and you will not need to call {@link android.view.ViewGroup#addView(View, android.view.ViewGroup.LayoutParams)}.
	 * Here are ways to do that:
	 * <pre>
	 * Context context = parent.getContext();
	 * LayoutInflater inflater = LayoutInflater.from(context);
	 * View gridItem;
	 * 
	 * // First way: recommended way.
	 * // pass resource layout id and parent ViewGroup
	 * gridItem = inflater.inflate(R.layout.your_layout, parent, false);
	 * 
	 * // Second way.
	 * // the boolean attachToRoot is meaningless here
	 * // because ignored by LayoutInflater if first parameter is null
	 * gridItem = inflater.inflate(R.layout.your_layout, null);
	 * if (i_need_to_modify_some_layout_params) {
	 *     // get the base layout parameters
	 *     LayoutParams params = gridItem.getLayoutParams();
	 *     params.width = 50;
	 *     params.height = 50;
	 *     // set layout parameters manually
	 *     gridItem.setLayoutParams(params);
	 * }
	 * 
	 * // Third way (not recommended).
	 * // create layout parameters manually
	 * gridItem = inflater.inflate(R.layout.your_layout, null);
	 * GridView.LayoutParams params = new GridView.LayoutParams(50, 50);
	 * gridItem.setLayoutParams(params);
	 * 
	 * // Fourth way.
	 * // create layout parameters manually
	 * // the boolean attachToRoot is meaningful
	 * gridItem = inflater.inflate(R.layout.your_layout, parent, false);
	 * // layout params are already good, no need to set it.
	 * 
	 * // Fifth way.
	 * // create layout parameters manually
	 * // the boolean attachToRoot is meaningful
	 * gridItem = inflater.inflate(R.layout.your_layout, parent, true);
	 * // this will throw an exception because the child already have a parent
	 * // you'll then need to call ViewGroup.removeChild(child) manually
	 * </pre>
	 *
	 * @param index The position of the item within the adapter's data set of the item whose view
	 *        we want.
	 * @param convertView The old view to reuse, if possible. Note: You should check that this view
	 *        is non-null and of an appropriate type before using. If it is not possible to convert
	 *        this view to display the correct data, this method can create a new view.
	 * @param parent The parent that this view will eventually be attached to
	 *	@see android.widget.Adapter#getView(int, View, ViewGroup)
	 * @return A View corresponding to the data at the specified position.
	 */
	View getItem(int index, View convertView, ViewGroup parent);
	
	/**
	 * Get a View that displays an empty wheel view item placed before the first or after
	 * the last wheel view item.
	 * @param convertView the old view to reuse if possible. Note: You should check that this view 
	 *        is non-null and of an appropriate type before using. If it is not possible to convert
	 *        this view to display the correct data, this method can create a new view.
	 * @param parent the parent that this view will eventually be attached to
	 * @return the empty view
	 */
	View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 * @param observer the object that gets notified when the data set changes.
	 * @see android.widget.Adapter#registerDataSetObserver(DataSetObserver)
	 */
	void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 * @param observer the object to unregister.
	 * @see android.widget.Adapter#unregisterDataSetObserver(DataSetObserver)
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
