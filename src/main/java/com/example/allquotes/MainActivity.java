/*
 * Shows one quote at a time from the app's XML quote resources, with a second mode that pages
 * through favorites stored by a database adapter. In normal mode, the enabled categories are read
 * from the "cats" preference, and their quote counts are parsed from the ListInfo.categories
 * titles. A 1-based global position is then mapped round-robin onto a category file and an index
 * within that file, and the position is saved so the next launch resumes there. In favorites mode
 * the same position field becomes a 0-based index into an in-memory list. Arrows, swipes and the
 * number dialog all go through getPosQuote, which moves the position, loads the quote, fills the
 * views through setQuote and updates the arrows. Ads are created through an AdHolder and shown or
 * hidden depending on network availability and load callbacks.
 */
package com.example.allquotes;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.GestureDetector;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.allquotes.ad.AdHolder;
import com.example.allquotes.ad.AdHolderImpl;
import com.example.allquotes.ad.AdHolderListener;
import com.example.allquotes.dialog.NavigationDialog;
import com.example.allquotes.dialog.NavigationDialog.OnNavigationDialogListener;
import com.example.allquotes.util.AppUtils;
import com.example.allquotes.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map.Entry;

import org.xmlpull.v1.XmlPullParser;

/**
 * performs the main logic
 *
 */
public class MainActivity extends Activity implements OnGestureListener,OnTouchListener,OnDoubleTapListener
{	String[] famous_peaple=new String[]{"Albert Einstein","Benjamin Franklin","George Bernard Shaw","Mark Twain","Oscar Wilde","Winston Churchill","Woody Allen"};
	String[] love=new String[]{"Love"};
	String[] art=new String[]{"Art"};
	String[] computers=new String[]{"Computers"};
	String[] contentions=new String[]{"Contentions"};
	String[] humor=new String[]{"Humorists","South Park"};
	String[] kids=new String[]{"Kids"};
	String[] medicine=new String[]{"Medicine"};
	String[] people=new String[]{"People","Men women"};
	String[] proverbs=new String[]{"Proverbs"};
	String[] sex=new String[]{"Sex"};
	String[] work=new String[]{"Work"};
	/**
	 * Maps a category key to its search words; getSearchString lowercases them and turns spaces
	 * into underscores, so an enabled Humor yields humorists+south_park.
	 */
	HashMap<String,String[]> map=new HashMap<String,String[]>();
	/**
	 * Each entry is {quote, author}; in favorites mode position indexes this list from 0, and
	 * buttonFavorites rebuilds it from the database with one placeholder entry when the database
	 * returns no rows.
	 */
	ArrayList<String[]> favorites=new ArrayList<String[]>();
	
	/**
	 * Opened in onCreate before the first getPosQuote and closed in onDestroy; setQuote asks it
	 * for every displayed quote to choose the star image.
	 */
	private TodoDbAdapter mDbHelper;
	
	TextView whoText;
	/**
	 * Set by getQuote to the category title, by favorites navigation to the stored category
	 * column, and by parseQuote to the text after --; setQuote shows it in category_t and
	 * buttonFavorite saves it with the quote.
	 */
	String author="";
	TextView quoteText;
	TextView categoryText;
	ImageButton left;
	ImageButton right;
	Typeface face;
	
	GestureDetector gd;
	/**
	 * Both the swipe distance in pixels and the horizontal speed in pixels per second must be
	 * exceeded before onFling changes the quote.
	 */
	private static final int SWIPE_MIN_DISTANCE = 80;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	
	/**
	 * Recomputed by setSum at the start of every getPosQuote, so bounds follow the current
	 * category preference.
	 */
	int sum=0;//sum of number of quotes for category list
	
	String quote="";//current quote
	String category="";//current category
	
	Animation animRightToLeft;//right to left for arrows
	Animation animLeftToRight;//left to right for arrows
	Animation animTopToBottom;//top to bottom for categories and number of quotes
	ScrollView sv;//scroll for quotes
	
	LinearLayout lquote;
	ImageView star;
	int mode=0;//mode - 0 normal, 1-favorites
	/**
	 * In normal mode this is a 1-based index across all enabled categories, where 0 means before
	 * the first quote; in favorites mode it is a 0-based index into favorites, where -1 means
	 * before the first.
	 */
	int position=-1;//position of shown quote
	
	/**
	 * The first onResume follows onCreate, which has already loaded a quote, so the update check
	 * is skipped that one time.
	 */
	boolean resumeHasRun =false;
	
	int num_loads=0;
	
	
/** Called when the activity is first created. 
 * 
 * */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Receives touches both from the activity and, through onTouch, from the scroll view that
        // covers the quote.
        gd=new GestureDetector(getBaseContext(),this);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setProgressBarIndeterminateVisibility(false);
        setContentView(R.layout.activity_main);
        quoteText=this.findViewById(R.id.quote);
        categoryText=this.findViewById(R.id.category);
        whoText=this.findViewById(R.id.who);
        
        lquote=this.findViewById(R.id.quote_l);
        
        star=findViewById(R.id.favorite_button);
        left=findViewById(R.id.arrow_left);
        // cleanView touches only left, quoteText, whoText, categoryText and star, so it can run
        // before right is looked up.
        cleanView(0);
        right=findViewById(R.id.arrow_right);
        
        animRightToLeft=AnimationUtils.loadAnimation(this, R.anim.right_to_left);
        animRightToLeft.reset();
        
        animLeftToRight=AnimationUtils.loadAnimation(this,R.anim.left_to_right);
        animLeftToRight.reset();
        
        animTopToBottom=AnimationUtils.loadAnimation(this,R.anim.top_to_bottom);
        animTopToBottom.reset();
        
        sv=findViewById(R.id.scroll);
        sv.setOnTouchListener(this);
        
        // Stored position minus one, so that getPosQuote(1) below steps forward onto the saved
        // quote; a saved 7 becomes 6 here and 7 after the call.
        position=getPosition()-1;
        
        mDbHelper = new TodoDbAdapter(this);
        mDbHelper.open();
      //setting array map
        map.put("Famous peaple", famous_peaple);
        map.put("Love", love);
        map.put("Art", art);
        map.put("Computers", computers);
        map.put("Contentions", contentions);
        map.put("Humor", humor);
        map.put("Kids", kids);
        map.put("Medicine", medicine);
        map.put("People", people);
        map.put("Proverbs", proverbs);
        map.put("Sex", sex);
        map.put("Work", work);
        // Must run after mDbHelper.open because setQuote checks the favorite state; if the saved
        // position is already at or past sum, the call returns early and the loading text from
        // cleanView stays.
        getPosQuote(1);
        
        face = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
        //set font to quote text view
        quoteText.setTypeface(face);
        
        
        adContainer=findViewById(R.id.adContainer);
        adHolder.createAd(this);
        adContainer.setVisibility(View.VISIBLE);
        // Without a network the ad container is hidden at once; otherwise showAD starts ad
        // initialisation on the UI thread.
        if (!AppUtils.isNetworkAvailable(this)) {
        	adContainer.setVisibility(View.GONE);
        	adHolder.hideAdView();
        }else{
        	showAD();
        }
        
        
        // Underlines the counter text, which opens the navigation dialog when tapped.
        categoryText.setPaintFlags(categoryText.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);
        //on click navigate goto window
        categoryText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onCountClick();
				
			}
		});
       
    
    }

    /** What should happens on count click
    * 
    */
   private void onCountClick() {
	   
		// The dialog offers values from 1 to the count of quotes in the current mode and reports
		// the chosen one through onSelect.
		NavigationDialog.show(this, 1, getCurrentMaxCount(),new OnNavigationDialogListener() {
						
						@Override
						public void onSelect(int value) {
							// Favorites show position+1, so the value is compared with the number shown.
							if (value==(mode!=0?position+1:position)){
								return;
							}
							// The position is set one step short of the target so getPosQuote can
							// step onto it with the matching animation. In normal mode at 5 with
							// value 10, position becomes 9 and getPosQuote(1) moves to 10. In
							// favorites showing 5 (index 4) with value 2, position becomes 3, then
							// 2 after the favorites adjustment, and getPosQuote(-1) lands on index
							// 1, shown as 2.
							int moveDirection=0;
							if (value>position){
								moveDirection=1;
								position=value-1;
							}
							else{
								moveDirection=-1;
								position=value+1;
							}
							if (mode!=0){
								position--;
							}
							
							getPosQuote(moveDirection);
							
							
							
						}
					});
				

		
	}

/** How much quotes available currently
	* 
	* @return int - count
	*/
	private int getCurrentMaxCount() {
		
		// Favorites size in favorites mode, otherwise the sum last computed by setSum.
		return mode!=0?favorites.size():sum;
	}
	
	/** get last quote position from preferences
	 * 
	 * @return position
	 */
	public int getPosition(){
		
		SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		// Defaults to 1 when nothing is saved, and any value of 0 or below is raised to 1, so
		// callers can always subtract one safely.
		int position=settings.getInt("position", 1);
		if (position<=0){
			position=1;
		}
		return position;
	}
	
	/**
	 * set sum, how much quotes are there available for selection (based on enabled categories)
	 */
	public void setSum(){
		// Preference entries are compared case-insensitively with the full ListInfo titles, count
		// included, so an entry matches only if it carries the same "(n)" suffix. An empty
		// preference splits into one empty string and selects every category.
		String[] cats = getCats();
		
		if (cats.length==0||cats[0].isEmpty())
			cats=ListInfo.categories;
		sum=0;
		// Totals are added in ListInfo order for each matching preference entry.
		for(int i=0;i<ListInfo.categories.length;i++){
			for(int j=0;j<cats.length;j++){
				if (cats[j].equalsIgnoreCase(ListInfo.categories[i])){
					sum+=getCountFromTitle(ListInfo.categories[i]);
				}
			}
		}
	}
	
	/**
	 * save current quote position into preferences
	 * @param position
	 */
	
	public void setPosition(int position){
		SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		Editor editor=settings.edit();
		editor.putInt("position", position);
		// commit writes synchronously, so the saved position is in place before any later read.
		editor.commit();
	}
	
	/**
	 * override resume method
	 */
	@Override
	  protected void onResume() {
	    super.onResume();
	    // Ads resume on every call, including the first, before the early return.
	    adHolder.resumeAd();
	    if (!resumeHasRun)
	    {
	      resumeHasRun = true;
	      return;
	    }
	    //check if update needed
	    SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    	    	
	    	    // The flag is reset to no before acting on it, so a single yes triggers exactly
	    	    // one reload.
	    	    String update=settings.getString("need_update", "no");
	    	    Editor editor=settings.edit();
	    	    editor.putString("need_update", "no");
	    	    editor.commit();
	    	    if (update.contentEquals("yes"))
	    	    {
	    	    	// Saving 1 first makes buttonListMethod read 1 back and restart at the first
	    	    	// quote of the new selection.
	    	    	position=1;
					setPosition(position);
					buttonListMethod();
					
	    	    }
	  }

	
	/**
	 * goto enable categories window
	 * @param v
	 */
	 public void buttonClick(View v)
	{
		  Intent intent = new Intent();
		  // When this activity comes back to the front, onResume checks the need_update flag.
		  intent.setClass(MainActivity.this,ListViewMy.class);
		  startActivity(intent);
	}
	 
	


	 /**
	  * copy button method - copy to clipboard
	  * @param v
	  */
	 public void buttonCopy(View v){
		if (quote.length()>0){
			// The placeholder shown for an empty favorites list is not copied.
			boolean isEmpty=quote.equalsIgnoreCase(getApplicationContext().getString(R.string.no_favorites));
			try {
			if (!isEmpty){
				// Before Honeycomb only the text-package clipboard exists; newer versions use
				// ClipData through copyNew. Any exception is swallowed and then no toast appears.
				if(Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.HONEYCOMB){
					ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
					clipboard.setText(quote);
				}
				else{
					copyNew(quote);
				}
				Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.copied), Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			
		}
		}
	}
	
	/**
	 * copy button method for new android
	 * @param title
	 */

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void copyNew(String title){
		android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
		// quote is the clip label, and the text is stored as plain text.
		ClipData clip = ClipData.newPlainText("quote", title);
		clipboard.setPrimaryClip(clip);
	}
	
	/**
	 * parsing of quote - takes author from the last line if it starts with --,
	 * removes that line and removes the first line if it is a number or a Proverbs header
	 * @param in
	 * @return parsed text
	 */
	public String parseQuote(String in){
		// Example: "12\nBe yourself.\n-- Oscar Wilde" sets author to " Oscar Wilde", keeping the
		// space after the dashes, and returns "Be yourself.". A single-line input can be removed
		// by either rule and then returns an empty string.
		author="";
		String s=in;
		String[] lines = s.split("\\r?\\n");
		int l=lines.length;
		// Holds up to two line indexes to drop; -1 matches no line.
		Integer[] skip=new Integer[]{-1,-1};
		int j=0;
		if (l>0){
			if (lines[l-1].trim().startsWith("--")){
				author=lines[l-1].trim().substring(2);
				skip[j]=l-1;//take quote author from the line beginning with '--'

				j++;
			}
			// isNumeric also matches an empty string, so a blank first line is dropped as well.
			if (isNumeric(lines[0].trim())||lines[0].trim().startsWith("Proverbs")){
				skip[j]=0;//skip first line if it is a number or a Proverbs header

				
			}
			s="";
			//generate parsed text
			for(int i=0;i<l;i++){
				boolean need=true;
				for(int jj=0;jj<2;jj++){
					if (skip[jj]==i){
						need=false;
					}
				}
				if (need){
					// Kept lines are joined with newline separators, with none before the first
					// kept line.
					s+=(s==""?"":"\n")+lines[i];
				}
			}
			
		}
		return s;
	}
	
	/**
	 * check if number
	 * @param str
	 * @return boolean
	 */
	public static boolean isNumeric(String str)
	{
	  // Accepts forms such as 12, -3.5, .5 and the empty string, but not 1. or text containing
	  // letters.
	  return str.matches("[+-]?\\d*(\\.\\d+)?");
	}
	
	/**
	 * press arrow right button
	 * @param v
	 */
	public void buttonRefresh(View v){
		getPosQuote(1);
	}
	
	/**
	 * press arrow left button
	 * @param v
	 */
	public void buttonPrev(View v){
		getPosQuote(-1);
	}
	
	/**
	 * button favorite
	 * @param v
	 */
	public void buttonFavorite(View v){		
		
		if (quote.length()>0){
			if (quote.equalsIgnoreCase(getApplicationContext().getString(R.string.no_favorites)))
				return;
			try 
			{
				// Toggles the favorite: an existing entry is deleted and the star cleared,
				// otherwise the quote and current author are stored and the star filled. Database
				// exceptions are swallowed and leave the star unchanged.
				if (mDbHelper.isFavorite(quote)){ 
					mDbHelper.deleteFavorite(quote);
					star.setImageResource(R.drawable.bstar);
				}else{
					if (quote.length()>0){
						mDbHelper.createTodo(author, quote);
						
						star.setImageResource(R.drawable.bstar_a);
					}
				}
			}
			  catch (Exception e) {
			}
		}
	}
	
	/**
	 * buttons state when going to favorites
	 * @param v
	 */
	public void buttonFavorites(View v){
		// Switches to favorites mode and rebuilds the list from every database row, reading the
		// description column as the quote and the category column as the author.
		mode=1;
		//Create array of favorite items
		favorites=new ArrayList<String[]>();
		Cursor c=mDbHelper.fetchAllTodos();
		c.moveToFirst();
		while (!c.isAfterLast()){
			addToFavoritesArray(c.getString(c.getColumnIndex("description")),c.getString(c.getColumnIndex("category")));
			c.moveToNext();
		}
		c.close();
		//adding stub favorites
		if (favorites.size()==0){
			addToFavoritesArray(getApplicationContext().getString(R.string.no_favorites),"");
		}
		// Starting at -1 makes getPosQuote(1) show index 0, the first favorite or the placeholder.
		position=-1;
		getPosQuote(1);
		((ImageButton)findViewById(R.id.list_button)).setImageResource(R.drawable.list);
		((ImageButton)findViewById(R.id.f_button)).setImageResource(R.drawable.star_a);
	}
	public void showQuotes(){
		// Resets to normal mode with position -1 and calls getQuote directly, so the bounds
		// checks, setQuote and arrow updates of getPosQuote are not run here.
		favorites=new ArrayList<String[]>();
		position=-1;
		mode=0;
		getQuote(1);
		((ImageButton)findViewById(R.id.list_button)).setImageResource(R.drawable.list_a);
		((ImageButton)findViewById(R.id.f_button)).setImageResource(R.drawable.star);
	}
	
	/**
	 * buttons state when going to quotes
	 * @param v
	 */
	public void buttonList(View v){
		buttonListMethod();
		
	}
	
	/**
	 * buttons state when going to quotes - realization
	 */
	
	public void buttonListMethod(){
		
		mode=0;
		// Restores the saved position in the same way onCreate does, then shows the loading state
		// until getPosQuote fills the views.
		position=getPosition()-1;
		cleanView(0);
		getPosQuote(1);
		((ImageButton)findViewById(R.id.list_button)).setImageResource(R.drawable.list_a);
		((ImageButton)findViewById(R.id.f_button)).setImageResource(R.drawable.star);
	}
	
	/**
	 * button share
	 * @param v
	 */
	public void buttonShare(View v){
		
		try {
			if (quote.length()>0){
				 if (quote.equalsIgnoreCase(getApplicationContext().getString(R.string.no_favorites)))
					return;
				
				// Looks up every activity that accepts a plain-text send and starts only the first
				// one whose class name contains facebook. When none matches, nothing is shared,
				// and any exception is swallowed.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT, quote);


				PackageManager pm = v.getContext().getPackageManager();
				List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
				
				for (final ResolveInfo app : activityList) {
					if ((app.activityInfo.name).contains("facebook")) {
						final ActivityInfo activity = app.activityInfo;
						final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
						// The explicit component plus launcher category and new-task flags start
						// that app directly instead of through a chooser.
						shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						shareIntent.setComponent(name);
						v.getContext().startActivity(shareIntent);
						break;
					}
				}
			}
		} catch (Exception e) {
			
		}
	}
	
	//add to favorites array
	public void addToFavoritesArray(String quote,String category){
		// The category argument fills the second slot, which navigation later reads as the author.
		String[] s=new String[]{quote,category};
		favorites.add(s);
	}
	
	/**
	 * clean main view
	 * @param mistake - 1 shows the no Internet connection message, otherwise loading
	 */
	public void cleanView(int mistake){
		// The left arrow is hidden while nothing is shown; the right arrow keeps its current
		// state.
		left.setVisibility(View.INVISIBLE);
		if (mistake==1){
			quoteText.setText(getApplicationContext().getString(R.string.inet_connection));
		}
		else{
			quoteText.setText(getApplicationContext().getString(R.string.loading));
		}
		whoText.setText("");
		categoryText.setText("");
		star.setImageResource(R.drawable.bstar);
	}
	
	/**
	 * set position and get quote text
	 * @param direction - 1 for next, -1 for previous
	 */
	 public void getPosQuote(int direction){
		  // Recomputing sum first keeps the bounds in step with categories changed elsewhere.
		  setSum();
		 if (mode==0){
		
		
		// Forward moves only while position is below sum, and backward only while it is 2 or more,
		// so normal mode stays within 1 to sum. Any direction other than 1 or -1 reloads the
		// current position without moving.
		if (direction==1&&position<sum){
			lquote.startAnimation(animRightToLeft);
			position++;
		}
		else {
			if (direction==1&&position>=sum){
				return;
			}
		}
		if (direction==-1&&position>=2){
			position--;
			lquote.startAnimation(animLeftToRight);
		}
		else {
			if (direction==-1&&position<2){
				return;
			}
		}
		
		
		getQuote(0);
		setQuote();
		
		
		left.setVisibility(View.VISIBLE);
		right.setVisibility(View.VISIBLE);
		// Left is hidden on quote 1 and right on quote sum; with sum 1 both are hidden.
		if (position<2){
			left.setVisibility(View.INVISIBLE);
		}
		if (position>=sum){
			right.setVisibility(View.INVISIBLE);
		}
		
		 }else{
			 String[] s;
			 if (direction==1){
				 
					// At the last favorite, forward does nothing; the reload inside needs mode 0,
					// which this branch never has.
					if (position+1>=favorites.size()){
						 if (mode==0&&num_loads<=0){
							cleanView(0);
						getQuote(1);
					 }return;
				}
					 position++;
					 // The second slot of an entry becomes the author shown under the counter.
					 s=favorites.get(position);
					 quote=s[0];
					 author=s[1];
					 setQuote();
				 lquote.startAnimation(animRightToLeft);
				 if (position+2<favorites.size()&&mode==0){
					 getQuote(0);
				 }
			 } 
			 else{
				 // Index 0 is the first favorite, so backward stops there.
				 if (position<1){
						return;
					}
				 
					 position--;
					 s=favorites.get(position);
					 quote=s[0];
					 author=s[1];
					 setQuote();
				 lquote.startAnimation(animLeftToRight);
			 }
			 left.setVisibility(View.VISIBLE);
				right.setVisibility(View.VISIBLE);
				if (position<1){
					left.setVisibility(View.INVISIBLE);
				}
				// Right is hidden on the last entry, so with only the placeholder both arrows are
				// hidden.
				if (mode==1&&position+1>=favorites.size()){
					right.setVisibility(View.INVISIBLE);
				}
			 
		 }
		
	}
	 
	 /**
	  * set quote to text views
	  */
	public void setQuote(){
		// The star reflects whether the exact quote text is stored in the database.
		if (mDbHelper.isFavorite(quote)){
			star.setImageResource(R.drawable.bstar_a);
		}
		else{
			star.setImageResource(R.drawable.bstar);
		}
		
		quoteText.setText(quote);
		whoText.setText("");
		if (mode!=0)
		{
			// Favorites show a 1-based counter, for example index 2 of 5 favorites gives "3 of 5";
			// normal mode keeps the text getQuote built.
			category=favorites.size()==0?"":Integer.toString(position+1)+" of "+Integer.toString(favorites.size());
		}
		
		categoryText.setText(category);
		
		TextView ct=findViewById(R.id.category_t);
		ct.setText(author);
		
		 ct.startAnimation(animTopToBottom);
		 categoryText.startAnimation(animTopToBottom);
		// Each new quote starts at the top of the scroll view.
		sv.fullScroll(View.FOCUS_UP);
		
	}
	
	/**
	 * get search string built from the enabled categories
	 * @return searh string
	 */
	public String getSearchString(){
		String s="";
		String delim="";
		String[] cats = getCats();
		
		// HashMap iteration order is unspecified, so the order of the segments in the result is
		// not fixed.
		for(Entry<String, String[]> entry: map.entrySet()) {
			String key = entry.getKey();
			
			if (chechChecked(cats,key))
			{
				String[] value = entry.getValue();
				
				for(int i=0;i<value.length;i++){
					s+=delim+value[i].toLowerCase().replace(" ", "_");
					delim="+";
				}
			}
		}
		
		return s;
	}
	
	/**
	 * get enabled categories from preferences
	 * @return array with categories
	 */
	public String[] getCats(){
		SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Splitting an empty string yields one empty element, which is why callers test
		// cats[0].isEmpty for "nothing selected".
		return settings.getString("cats", "").split("#");
	}
	
	/**
	 * checks if category key is set
	 * @param arr
	 * @param string
	 * @return true if no categories are set or the key is among them
	 */
	public Boolean chechChecked(String[] arr,String string){
		// An empty selection counts as everything enabled.
		if (arr.length==0||arr[0].isEmpty())
				return true;
		for(int i=0;i<arr.length;i++){
			if (arr[i].equalsIgnoreCase(string)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * get count of quotes from category title
	 * @param title
	 * @return count
	 */
	public int getCountFromTitle(String title){
		// Takes the number between the first parentheses, so "Love (120)" gives 120. A title
		// without "(" throws ArrayIndexOutOfBoundsException, and a non-number throws
		// NumberFormatException.
		return Integer.parseInt(title.split("\\(")[1].split("\\)")[0]);
	}
	
	/**
	 * get next or previous quote from xml file
	 * @param back
	 */
	public void getQuote(int back){
		  
		 
	    	// An empty preference means every ListInfo category is used, as in setSum.
	    	String[] cats = getCats();
	    	
	    	if (cats.length==0||cats[0].isEmpty())
	    		cats=ListInfo.categories;
	    	// cat holds each matched category's 1-based ListInfo index and its remaining count,
	    	// while catr keeps the original count, so their difference later gives the index
	    	// within the file.
	    	Integer[][] cat=new Integer[cats.length][2];
	    	Integer[][] catr=new Integer[cats.length][2];
	    	int sum=0,count=0,l=0;
	    	String title="";
	    	//generate categories array
	    	for(int i=0;i<ListInfo.categories.length;i++){
	    		for(int j=0;j<cats.length;j++){
	    			if (cats[j].equalsIgnoreCase(ListInfo.categories[i])){
	    				cat[count][0]=i+1;
	    				cat[count][1]=getCountFromTitle(ListInfo.categories[i]);
	    				catr[count][0]=i+1;
	    				catr[count][1]=getCountFromTitle(ListInfo.categories[i]);
	    				title+="#"+ListInfo.categories[i];
	    				count++;
	    				sum+=getCountFromTitle(ListInfo.categories[i]);
	    				// break stops a title that appears twice in the preference from being
	    				// added twice.
	    				break;
	    			}
	    		}
	    	}
	    	//search category
	    	if (position<=sum){
	    		l=0;
	    		int p=position;
	    		while(p>0){
	    		for(int i=0;i<cat.length;i++){
	    			if (cat[i][1]>0){
	    				title=cats[i].split("\\(")[0]	;
	    				l=i;
	    				cat[i][1]--;
	    				p--;
	    				if (p==0){
	    					break;
	    				}
	    			}
	    			
	    		}
	    		}
	    		// author becomes the title text before "(", with any " -" removed.
	    		author=title.replace(" -","");//author
	    		category=Integer.toString(position)+" of "+sum;//category text
	    		int pos_in_file=catr[l][1]-cat[l][1];
	    		
	    		
	    		// Quote files are named by the 1-based ListInfo index, so the third category reads
	    		// resource f3 of type xml.
	    		String filename="f"+Integer.toString(cat[l][0]);
	    		
	    		// Saved before parsing, so the position persists even if loading fails.
	    		setPosition(position);
	    		
	    		
	    		//looking for quote
	    		try
	    		{
	    		int id=getResources().getIdentifier(filename, "xml", getPackageName());
	    		   
	    		XmlResourceParser parser = getResources().getXml(id);
	    		
	    		// Counts TEXT events from 1; the quote is the text of the event whose count equals
	    		// pos_in_file.
	    		int i=1;
	    		
	    		while (parser.getEventType() != XmlPullParser.END_DOCUMENT)
	    		   {
	    		      
	    			  
	    			  if(parser.getEventType()==XmlPullParser.TEXT)
	    		      {
	    		         
	    				 if (i++==pos_in_file)
	    				 {
	    					 //parse quote
	    					 quote=parser.getText();
	    					 
	    					
	    					 parser.close();
	    					 // Returns right after closing, so the parser is closed on this path
	    					 // as well as after the loop. If no event matches, quote keeps its
	    					 // previous value.
	    					 return;
	    					 
	    		      }
	    			  }
	    		      parser.next();
	    		      
	    		      
	 		         }
	    		parser.close();
	    		}catch (Throwable t) {
	    			// Any failure, including a missing resource, shows the file and index in a
	    			// toast and leaves quote unchanged.
	    			Toast.makeText(getApplicationContext(), 
	                        Integer.toString(pos_in_file)+" -- "+filename+" - Error loading xml", Toast.LENGTH_LONG).show();
	                    }

	    	}
	}

    /**
     * override destroy to release database
     */
    @Override
	protected void onDestroy() {
    	// The ad is released before super.onDestroy; the database is closed only if onCreate
    	// created the adapter.
    	adHolder.destroyAd();
        super.onDestroy();
        if (mDbHelper != null) {
        	mDbHelper.close();
        }
    }

    @Override
	public boolean onTouchEvent(MotionEvent me)
	{
	  	
		// The detector decides the return value, so a fling outside the scroll view is handled
		// here too.
		return gd.onTouchEvent(me);
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {		
		// A leftward swipe (start x minus end x over 80 and speed over 200) shows the next quote,
		// and a rightward swipe shows the previous one. Returning false leaves the event to other
		// handlers.
		if((e1.getX()-e2.getX()) >SWIPE_MIN_DISTANCE && Math.abs(velocityX) >SWIPE_THRESHOLD_VELOCITY)
        {
            getPosQuote(1);
        }
        else  if((e2.getX()-e1.getX()) >SWIPE_MIN_DISTANCE && Math.abs(velocityX) >SWIPE_THRESHOLD_VELOCITY)
        {
        	getPosQuote(-1);
        }
		
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
      
      // Returning false lets the ScrollView keep handling the same touch, so vertical scrolling
      // still works while flings are detected.
      onTouchEvent(event);
      return false;
    }

	@Override
	public boolean onDoubleTap(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent arg0) {
		return false;
	}
	
	//ad helper
	 private RelativeLayout adContainer;

	    /**
	     * Created with the activity; createAd, destroyAd and initAD on it are paired through
	     * renewAd, hideAD and the lifecycle methods.
	     */
	    private AdHolder adHolder=new AdHolderImpl();

	    /**
	     * False until initAD has run; showAD uses it to choose between starting a load and showing
	     * an ad that is already set up.
	     */
	    private boolean initAd=false;
	    
	@Override
    protected void onPause() {
    	adHolder.pauseAd();
    	super.onPause();
    }
	@Override
	public void onConfigurationChanged(Configuration newConfig) { 
	        super.onConfigurationChanged(newConfig);
	        // After any configuration change, the ad is destroyed and recreated, and then showAD
	        // runs whether or not there is a network.
	        if (!AppUtils.isNetworkAvailable(this)) {
	        	adHolder.hideAdView();
	        }
	        renewAd();
	        
	        	showAD();
	        
	}
	
	
	private void renewAd() {
		// Clears the old ad views before destroying and recreating the ad, and resets initAd so
		// the next showAD starts a fresh load.
		adContainer.removeAllViews();
		adHolder.destroyAd();
		adHolder.createAd(this);
		initAd=false;
	}
	
	 public void hideAD(){
	    	// Checked both before posting and inside the Runnable, because the activity may start
	    	// finishing in between.
	    	if (!isFinishing()){
	    		runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (!isFinishing()){
				    		adHolder.hideAdView();
				    		adContainer.setVisibility(View.GONE);    	

							// The ad is destroyed as well as hidden, so showing it again needs a
							// new createAd.
							adHolder.destroyAd();		
				    	}
					}
				});
	    		
	    	
	    	}
	    }
	    
	 public void showAD(){
	    	if (!isFinishing()){
	    		runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if (!isFinishing()){
							// The first call starts the load; later calls, such as the one from
							// onAdLoaded, make the container visible.
							if (!initAd){
								initAD();
							}else{
								if (adContainer!=null){
									adContainer.setVisibility(View.VISIBLE); 		    	
									adHolder.showAdView();
								}
							}
		    		
			    			
			    		
						}
					}
				});
	    		
	    	}
	    }
	    
	    private void initAD(){
	    	// onAdLoaded calls showAD again, which then takes the show branch; a failed load hides
	    	// the container, and addView places the ad view inside it.
	    	adHolder.initAD(false,ScreenUtil.getInstance().isTablet(),new AdHolderListener() {
				
				@Override
				public void onAdLoaded() {
					showAD();
					
				}
				
				@Override
				public void onAdFailedToLoad() {
					if (adContainer!=null){
						adHolder.hideAdView();
						adContainer.setVisibility(View.GONE);    	
			    	}
					
				}

				@Override
				public void addView(View adView) {
					adContainer.addView(adView);
				}

			});
	    	// Set after the load request, so a later showAD only shows the ad instead of starting
	    	// another load.
	    	initAd=true;
	    }
	    
	    
	        
	}
