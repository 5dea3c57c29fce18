package com.example.allquotes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of category titles with a check box each; every change saves the chosen titles under "cats".
 */
public class ListAdapter extends ArrayAdapter<Model> {

	/**
	 * Inflated for every row that has no recycled view, so each row layout must contain R.id.label
	 * and R.id.check.
	 */
	private final int layout;

	public ListAdapter(Activity context, int layout, List<Model> list) {
		super(context, layout, list);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row is reused as it is; only its text and check state are reset below.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		}
		final Model model = getItem(position);
		((TextView) view.findViewById(R.id.label)).setText(model.getName());
		CheckBox check = view.findViewById(R.id.check);
		// A recycled row still holds the listener of its old model, so it is dropped first.
		check.setOnCheckedChangeListener(null);
		// With no listener attached, restoring the saved state here does not save it again.
		check.setChecked(model.isSelected());
		check.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				model.setSelected(isChecked);
				saveCats();
			}
		});
		return view;
	}

	/**
	 * Sets every model and saves once, not once per row; notifyDataSetChanged then redraws the
	 * boxes.
	 */
	public void setAllChecked(boolean checked) {
		for (int i = 0; i < getCount(); i++) {
			getItem(i).setSelected(checked);
		}
		saveCats();
		notifyDataSetChanged();
	}

	/**
	 * Saves the chosen titles in list order, which is ListInfo.categories order, joined by '#';
	 * MainActivity.getQuote pairs them with its own list by index.
	 */
	private void saveCats() {
		// If nothing is chosen, an empty string is stored, not null. With A and C chosen from A,
		// B, C, the stored value is "A#C".
		String cats = "";
		for (int i = 0; i < getCount(); i++) {
			if (getItem(i).isSelected()) {
				cats += (cats.isEmpty() ? "" : "#") + getItem(i).getName();
			}
		}
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
		editor.putString("cats", cats);
		// commit writes before it returns, so "cats" can be read back at once.
		editor.commit();
	}
}
