package com.example.allquotes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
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

	private final Activity context;
	private final int layout;
	private final List<Model> list;

	public ListAdapter(Activity context, int layout, List<Model> list) {
		super(context, layout, list);
		this.context = context;
		this.layout = layout;
		this.list = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = context.getLayoutInflater().inflate(layout, parent, false);
		}
		final Model model = list.get(position);
		((TextView) view.findViewById(R.id.label)).setText(model.getName());
		CheckBox check = (CheckBox) view.findViewById(R.id.check);
		// A recycled row still holds the listener of its old model, so it is dropped first.
		check.setOnCheckedChangeListener(null);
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

	public void setAllChecked(boolean checked) {
		for (Model model : list) {
			model.setSelected(checked);
		}
		saveCats();
		notifyDataSetChanged();
	}

	/**
	 * Saves the chosen titles in list order, which is ListInfo.categories order, joined by '#';
	 * MainActivity.getQuote pairs them with its own list by index.
	 */
	private void saveCats() {
		String cats = "";
		for (Model model : list) {
			if (model.isSelected()) {
				cats += (cats.isEmpty() ? "" : "#") + model.getName();
			}
		}
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString("cats", cats);
		editor.commit();
	}
}
