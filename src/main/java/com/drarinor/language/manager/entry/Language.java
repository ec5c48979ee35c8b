/*
 * Holds one phrase record as a plain mutable bean: two language texts, two spellings, an int
 * collected value, a type name and the file name of its voice clip. The full constructor fills all
 * eight fields in parameter order, and the empty one leaves them at Java defaults for the setters
 * to fill. toString joins every field as name:value pairs separated by two spaces, which is handy
 * for logging a row.
 */
package com.drarinor.language.manager.entry;

public class Language {

	private int				id;
	private String			language1;
	private String			language2;
	private String			spell1;
	private String			spell2;
	/**
	 * Kept as an int rather than a boolean; the code here only stores and returns it and gives no
	 * meaning to particular values.
	 */
	private int				isCollected;
	private String			typeName;
	/**
	 * Includes the extension. DetailActivity cuts this value at the first dot to build a
	 * raw-resource URI, so a value with no dot makes that substring call throw.
	 */
	private String			voicePath;

	public Language( int id, String language1, String language2, String spell1, String spell2, int isCollected, String typeName, String voicePath ) {

		this.id = id;
		this.language1 = language1;
		this.language2 = language2;
		this.spell1 = spell1;
		this.spell2 = spell2;
		this.isCollected = isCollected;
		this.typeName = typeName;
		this.voicePath = voicePath;
	}

	public String getVoicePath() {
		return voicePath;
	}

	public void setVoicePath( String voicePath ) {
		this.voicePath = voicePath;
	}

	public Language() {}

	public int getId() {
		return id;
	}

	public void setId( int id ) {
		this.id = id;
	}

	public String getLanguage1() {
		return language1;
	}

	public void setLanguage1( String language1 ) {
		this.language1 = language1;
	}

	public String getLanguage2() {
		return language2;
	}

	public void setLanguage2( String language2 ) {
		this.language2 = language2;
	}

	public String getSpell1() {
		return spell1;
	}

	public void setSpell1( String spell1 ) {
		this.spell1 = spell1;
	}

	public String getSpell2() {
		return spell2;
	}

	public void setSpell2( String spell2 ) {
		this.spell2 = spell2;
	}

	public int getIsCollected() {
		return isCollected;
	}

	public void setIsCollected( int isCollected ) {
		this.isCollected = isCollected;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName( String typeName ) {
		this.typeName = typeName;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("id:").append(id).append("  ");
		sb.append("language1:").append(language1).append("  ");
		sb.append("language2:").append(language2).append("  ");
		sb.append("spell1:").append(spell1).append("  ");
		sb.append("spell2:").append(spell2).append("  ");
		sb.append("isCollected:").append(isCollected).append("  ");
		sb.append("typeName:").append(typeName).append("  ");
		// The last pair has no trailing separator, so the text ends with the voice path itself.
		sb.append("voicePath:").append(voicePath);
		return sb.toString();
	}

}
