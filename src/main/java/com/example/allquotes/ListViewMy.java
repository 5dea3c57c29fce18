/*
 * Shows the ListInfo categories as a checklist, preselecting those named in the '#'-separated
 * "cats" preference, where an empty value means all. The check-all box drives the adapter's
 * selection. On OK the preference is reread, and a meaningful change sets "need_update" to "yes"
 * before the activity closes.
 */
package com.example.allquotes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class ListViewMy extends Activity{

  public ListAdapter adapter;
  public CheckBox c;
  String [] selectedCats;
  String savedCats ="";

   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	    setContentView(R.layout.list);
	    adapter = new ListAdapter(this,R.layout.list_item,getModel());
	    this.c = findViewById(R.id.check_all);
	    this.selectedCats = getCats();
	    // An empty preference splits into one empty string, so check-all is ticked when nothing is
	    // saved, when the value holds only separators, or when it has as many entries as there are
	    // categories.
	    if (this.selectedCats.length == 0 || this.selectedCats.length == ListInfo.categories.length || this.selectedCats[0].isEmpty())
	    	this.c.setChecked(true);
	    ListView listView1 = findViewById(R.id.listView1);
	    listView1.setAdapter(adapter);
   }

  public void checkAll(final View v) {
      adapter.setAllChecked(c.isChecked());
  }

  private List<Model> getModel() {
    List<Model> list = new ArrayList<Model>();
    String [] categ = getCats();
    for (int i=0;i<ListInfo.categories.length;i++){
    	list.add(get(ListInfo.categories[i]));
    	// list.get(i) is the model just added, because exactly one model is appended per category.
    	if (chechChecked(categ,ListInfo.categories[i])) list.get(i).setSelected(true);
    }
    return list;
  }

  public String [] getCats() {
	   SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	   // Also caches the raw string in savedCats, which buttonOk compares against a later read.
	   savedCats = prefs.getString("cats", "");
	   return savedCats.split("#");
  }
  
  public Boolean chechChecked(String [] cats, String str) {
	  // nothing saved means every category is selected
	  if (cats.length == 0 || cats[0].isEmpty()) return true;
	  for (int i=0;i<cats.length;i++){
		  if (cats[i].equalsIgnoreCase(str)) return true;
	  }
	  return false;
  }
  
  public void buttonOk(View v) {
	 String oldSavedCats = savedCats;
	 String [] oldCats = getCats(); 
	 // Old "" with a new value listing all eight categories counts as unchanged, because both mean
	 // everything is selected; any other text change is flagged.
	 if (!oldSavedCats.equals(savedCats) && (!oldSavedCats.isEmpty() || oldCats.length!=ListInfo.categories.length)) {
		 //update need
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		 SharedPreferences.Editor editor = prefs.edit(); 
		 editor.putString("need_update","yes");
		 editor.commit();
	 }
	  this.finish();	  
  }
  
  private Model get(String s) {
    return(new Model(s));
  }
}
