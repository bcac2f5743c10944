/*
 * Pairs each int[] of attribute ids with int fields that give positions in that array, so a field
 * named Array_attr is the index of attr inside Array. Each index field is the 0-based position of
 * its attribute in the array declared above it. Each array is sorted in ascending order, so array
 * contents and index values must change together. Arrays and indexes are public static and not
 * final.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$styleable {
  /**
   * AppTheme holds four ascending ids, 2130968614 to 2130968617. Its four index fields run from 0
   * to 3, so AppTheme_actionbarCompatTitleStyle = 3 selects 2130968617.
   */
  public static int[] AppTheme = new int[] { 2130968614, 2130968615, 2130968616, 2130968617 };
  
  public static int AppTheme_actionbarCompatItemHomeStyle = 0;
  
  public static int AppTheme_actionbarCompatItemStyle = 1;
  
  public static int AppTheme_actionbarCompatProgressIndicatorStyle = 2;
  
  public static int AppTheme_actionbarCompatTitleStyle = 3;
  
  public static int[] ArcProgress = new int[] { 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643 };
  
  public static int ArcProgress_arc_angle = 0;
  
  public static int ArcProgress_arc_bottom_text = 1;
  
  public static int ArcProgress_arc_bottom_text_size = 2;
  
  public static int ArcProgress_arc_finished_color = 3;
  
  public static int ArcProgress_arc_max = 4;
  
  public static int ArcProgress_arc_progress = 5;
  
  public static int ArcProgress_arc_stroke_width = 6;
  
  public static int ArcProgress_arc_success_color = 7;
  
  public static int ArcProgress_arc_text_color = 8;
  
  public static int ArcProgress_arc_text_size = 9;
  
  /**
   * arc_unfinished_color is the last of eleven entries, so index 10 selects 2130968643. Any index
   * of 11 or above would throw ArrayIndexOutOfBoundsException when the array is accessed directly.
   */
  public static int ArcProgress_arc_unfinished_color = 10;
  
  public static int[] BezelImageView = new int[] { 2130968686, 2130969215 };
  
  public static int BezelImageView_borderDrawable = 0;
  
  public static int BezelImageView_maskDrawable = 1;
  
  /**
   * A one-element array such as CheckedTextEntryView has a single index field, always 0.
   */
  public static int[] CheckedTextEntryView = new int[] { 2130968752 };
  
  public static int CheckedTextEntryView_checked_text_entry_text = 0;
  
  public static int[] ConsumptionFilterButtonView = new int[] { 2130968960 };
  
  public static int ConsumptionFilterButtonView_filterType = 0;
  
  public static int[] EDFButtonView = new int[] { 2130968719, 2130969424 };
  
  public static int EDFButtonView_buttonText = 0;
  
  public static int EDFButtonView_styleType = 1;
  
  public static int[] EnergyButtonView = new int[] { 2130968926, 2130969037, 2130969041, 2130969058 };
  
  public static int EnergyButtonView_energyType = 0;
  
  public static int EnergyButtonView_imageHeight = 1;
  
  public static int EnergyButtonView_imageWidth = 2;
  
  public static int EnergyButtonView_isSelected = 3;
  
  public static int[] LinkyCustomLayout = new int[] { 2130969171, 2130969172 };
  
  public static int LinkyCustomLayout_linky_view_description = 0;
  
  public static int LinkyCustomLayout_linky_view_title = 1;
  
  public static int[] MistralConsentView = new int[] { 2130968820 };
  
  public static int MistralConsentView_consentType = 0;
  
  public static int[] QuestionnaireItemView = new int[] { 2130969043, 2130969240, 2130969539 };
  
  public static int QuestionnaireItemView_imgIcone = 0;
  
  public static int QuestionnaireItemView_maxCount = 1;
  
  public static int QuestionnaireItemView_titleText = 2;
  
  /**
   * The first entry, 16843364, is far below the others, and its index name carries an android_
   * prefix. Because the array is sorted in ascending order, that entry sits at index 0 and the
   * three input_label_ entries follow at 1 to 3.
   */
  public static int[] ReleveInputLayout = new int[] { 16843364, 2130969050, 2130969051, 2130969052 };
  
  public static int ReleveInputLayout_android_imeOptions = 0;
  
  public static int ReleveInputLayout_input_label_background_color = 1;
  
  public static int ReleveInputLayout_input_label_value = 2;
  
  public static int ReleveInputLayout_input_label_width = 3;
  
  public static int[] ThermometerView = new int[] { 2130968865, 2130969000, 2130969288, 2130969294 };
  
  public static int ThermometerView_currentValue = 0;
  
  public static int ThermometerView_goalValue = 1;
  
  public static int ThermometerView_onResultMode = 2;
  
  public static int ThermometerView_overtakeProportion = 3;
  
  public static int[] profile_bloc_cell = new int[] { 2130969531 };
  
  public static int profile_bloc_cell_title = 0;
  
  /**
   * With seven entries, timeline_style_marker_size = 6 selects 2130969214. The line,
   * line_orientation and line_size ids, 2130969165, 2130969168 and 2130969169, are not one apart,
   * so positions can't be computed from the values.
   */
  public static int[] timeline_style = new int[] { 2130969055, 2130969165, 2130969168, 2130969169, 2130969212, 2130969213, 2130969214 };
  
  public static int timeline_style_isImageTimeline = 0;
  
  public static int timeline_style_line = 1;
  
  public static int timeline_style_line_orientation = 2;
  
  public static int timeline_style_line_size = 3;
  
  public static int timeline_style_marker = 4;
  
  public static int timeline_style_markerInCenter = 5;
  
  public static int timeline_style_marker_size = 6;
}
