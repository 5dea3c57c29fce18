package com.example.allquotes;

/**
 * One category row of the settings list: its title and whether it is chosen.
 */
public class Model {

	private String name;
	/**
	 * A new row starts unchosen until setSelected is called.
	 */
	private boolean selected;

	public Model(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
