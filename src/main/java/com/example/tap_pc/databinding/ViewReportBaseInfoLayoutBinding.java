/*
 * Binds the views of the view_report_base_info_layout resource to typed public fields, so callers
 * reach each view without looking it up by id. Both inflate overloads build the view tree from
 * that resource and pass its root to bind. bind looks up thirty-four child views in a fixed order
 * and stops at the first one it cannot find. If every view is found, bind casts the root to
 * ConstraintLayout and passes it, with every view it found, to the private constructor. Otherwise
 * it throws a NullPointerException that names the missing id. All fields are final and set once,
 * so a binding stays tied to the tree it was bound to and must be rebuilt for a new tree.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.StackLabelView;

/**
 * 病例 基本信息
 */
public final class ViewReportBaseInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. It is kept so that getRoot can hand the same view back
   * for attaching or removing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field holds one child view that bind found by id: nineteen StackLabelView, eleven
   * EditText, three TextView and one LinearLayout. None is null once construction finishes,
   * because bind calls the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final StackLabelView academicRecordLable;

  @NonNull
  public final StackLabelView allergyLable;

  @NonNull
  public final StackLabelView badHabitLable;

  @NonNull
  public final TextView baseinfoCancelTv;

  @NonNull
  public final TextView baseinfoEditTv;

  @NonNull
  public final TextView baseinfoSaveTv;

  @NonNull
  public final StackLabelView diseaseAttitudeLable;

  @NonNull
  public final EditText edAcademicNote;

  @NonNull
  public final EditText edAllergy;

  @NonNull
  public final EditText edBadHabit;

  /**
   * Typed as LinearLayout even though its name shares the ed prefix of the EditText fields. Code
   * that treats it as an EditText will not compile.
   */
  @NonNull
  public final LinearLayout edBaseinfoCancelSaveLayout;

  @NonNull
  public final EditText edDrugExperience;

  @NonNull
  public final EditText edEducationalNote;

  @NonNull
  public final EditText edFatherEmotionNote;

  @NonNull
  public final EditText edHelp;

  @NonNull
  public final EditText edHobby;

  @NonNull
  public final EditText edMindExperience;

  @NonNull
  public final EditText edMotherEmotionNote;

  @NonNull
  public final EditText edPsychicExperience;

  @NonNull
  public final StackLabelView educationalLable;

  @NonNull
  public final StackLabelView fatherEmotionLable;

  @NonNull
  public final StackLabelView fatherInformationLable;

  @NonNull
  public final StackLabelView fatherPersonalityLable;

  @NonNull
  public final StackLabelView inheritanceLable;

  @NonNull
  public final StackLabelView maternalPsychosisLable;

  @NonNull
  public final StackLabelView motherEmotionLable;

  @NonNull
  public final StackLabelView motherInformationLable;

  @NonNull
  public final StackLabelView motherPersonalityLable;

  @NonNull
  public final StackLabelView parentCognitionLable;

  @NonNull
  public final StackLabelView parentStatusLable;

  @NonNull
  public final StackLabelView patrilinealPsychosisLable;

  @NonNull
  public final StackLabelView personalityLable;

  @NonNull
  public final StackLabelView selfCareLable;

  @NonNull
  public final StackLabelView selfCognitionLable;

  /**
   * Private, so instances come only from bind, which supplies non-null views from a single tree.
   * The parameter order must match the argument order in bind's constructor call. Many parameters
   * share a type, so swapping two StackLabelView arguments would still compile but would bind the
   * wrong views to the fields.
   */
  private ViewReportBaseInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull StackLabelView academicRecordLable, @NonNull StackLabelView allergyLable,
      @NonNull StackLabelView badHabitLable, @NonNull TextView baseinfoCancelTv,
      @NonNull TextView baseinfoEditTv, @NonNull TextView baseinfoSaveTv,
      @NonNull StackLabelView diseaseAttitudeLable, @NonNull EditText edAcademicNote,
      @NonNull EditText edAllergy, @NonNull EditText edBadHabit,
      @NonNull LinearLayout edBaseinfoCancelSaveLayout, @NonNull EditText edDrugExperience,
      @NonNull EditText edEducationalNote, @NonNull EditText edFatherEmotionNote,
      @NonNull EditText edHelp, @NonNull EditText edHobby, @NonNull EditText edMindExperience,
      @NonNull EditText edMotherEmotionNote, @NonNull EditText edPsychicExperience,
      @NonNull StackLabelView educationalLable, @NonNull StackLabelView fatherEmotionLable,
      @NonNull StackLabelView fatherInformationLable, @NonNull StackLabelView fatherPersonalityLable,
      @NonNull StackLabelView inheritanceLable, @NonNull StackLabelView maternalPsychosisLable,
      @NonNull StackLabelView motherEmotionLable, @NonNull StackLabelView motherInformationLable,
      @NonNull StackLabelView motherPersonalityLable, @NonNull StackLabelView parentCognitionLable,
      @NonNull StackLabelView parentStatusLable, @NonNull StackLabelView patrilinealPsychosisLable,
      @NonNull StackLabelView personalityLable, @NonNull StackLabelView selfCareLable,
      @NonNull StackLabelView selfCognitionLable) {
    this.rootView = rootView;
    this.academicRecordLable = academicRecordLable;
    this.allergyLable = allergyLable;
    this.badHabitLable = badHabitLable;
    this.baseinfoCancelTv = baseinfoCancelTv;
    this.baseinfoEditTv = baseinfoEditTv;
    this.baseinfoSaveTv = baseinfoSaveTv;
    this.diseaseAttitudeLable = diseaseAttitudeLable;
    this.edAcademicNote = edAcademicNote;
    this.edAllergy = edAllergy;
    this.edBadHabit = edBadHabit;
    this.edBaseinfoCancelSaveLayout = edBaseinfoCancelSaveLayout;
    this.edDrugExperience = edDrugExperience;
    this.edEducationalNote = edEducationalNote;
    this.edFatherEmotionNote = edFatherEmotionNote;
    this.edHelp = edHelp;
    this.edHobby = edHobby;
    this.edMindExperience = edMindExperience;
    this.edMotherEmotionNote = edMotherEmotionNote;
    this.edPsychicExperience = edPsychicExperience;
    this.educationalLable = educationalLable;
    this.fatherEmotionLable = fatherEmotionLable;
    this.fatherInformationLable = fatherInformationLable;
    this.fatherPersonalityLable = fatherPersonalityLable;
    this.inheritanceLable = inheritanceLable;
    this.maternalPsychosisLable = maternalPsychosisLable;
    this.motherEmotionLable = motherEmotionLable;
    this.motherInformationLable = motherInformationLable;
    this.motherPersonalityLable = motherPersonalityLable;
    this.parentCognitionLable = parentCognitionLable;
    this.parentStatusLable = parentStatusLable;
    this.patrilinealPsychosisLable = patrilinealPsychosisLable;
    this.personalityLable = personalityLable;
    this.selfCareLable = selfCareLable;
    this.selfCognitionLable = selfCognitionLable;
  }

  /**
   * Returns the same view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the resource are not resolved
   * against any container and the view stays detached. The caller must add getRoot() to a
   * hierarchy to show it.
   */
  @NonNull
  public static ViewReportBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewReportBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // without attaching it. Attaching it here would make inflate return parent instead of the
    // layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.view_report_base_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as the root from inflate or an
   * already inflated tree. A layout that lacks a required id therefore fails here, when binding,
   * rather than later when the field is first used.
   */
  @NonNull
  public static ViewReportBaseInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if academicRecord_lable and allergy_lable are found but badHabit_lable is not, the
    // block is left with id set to R.id.badHabit_lable. The remaining thirty-one lookups are
    // skipped.
    missingId: {
      id = R.id.academicRecord_lable;
      StackLabelView academicRecordLable = ViewBindings.findChildViewById(rootView, id);
      if (academicRecordLable == null) {
        break missingId;
      }

      id = R.id.allergy_lable;
      StackLabelView allergyLable = ViewBindings.findChildViewById(rootView, id);
      if (allergyLable == null) {
        break missingId;
      }

      id = R.id.badHabit_lable;
      StackLabelView badHabitLable = ViewBindings.findChildViewById(rootView, id);
      if (badHabitLable == null) {
        break missingId;
      }

      id = R.id.baseinfo_cancel_tv;
      TextView baseinfoCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (baseinfoCancelTv == null) {
        break missingId;
      }

      id = R.id.baseinfo_edit_tv;
      TextView baseinfoEditTv = ViewBindings.findChildViewById(rootView, id);
      if (baseinfoEditTv == null) {
        break missingId;
      }

      id = R.id.baseinfo_save_tv;
      TextView baseinfoSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (baseinfoSaveTv == null) {
        break missingId;
      }

      id = R.id.diseaseAttitude_lable;
      StackLabelView diseaseAttitudeLable = ViewBindings.findChildViewById(rootView, id);
      if (diseaseAttitudeLable == null) {
        break missingId;
      }

      id = R.id.ed_academicNote;
      EditText edAcademicNote = ViewBindings.findChildViewById(rootView, id);
      if (edAcademicNote == null) {
        break missingId;
      }

      id = R.id.ed_allergy;
      EditText edAllergy = ViewBindings.findChildViewById(rootView, id);
      if (edAllergy == null) {
        break missingId;
      }

      id = R.id.ed_badHabit;
      EditText edBadHabit = ViewBindings.findChildViewById(rootView, id);
      if (edBadHabit == null) {
        break missingId;
      }

      id = R.id.ed_baseinfo_cancel_save_layout;
      // The generic lookup returns the type of the variable it is assigned to. If the layout put
      // this id on a view that is not a LinearLayout, the assignment would fail with a
      // ClassCastException instead of reaching the null check.
      LinearLayout edBaseinfoCancelSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (edBaseinfoCancelSaveLayout == null) {
        break missingId;
      }

      id = R.id.ed_drugExperience;
      EditText edDrugExperience = ViewBindings.findChildViewById(rootView, id);
      if (edDrugExperience == null) {
        break missingId;
      }

      id = R.id.ed_educationalNote;
      EditText edEducationalNote = ViewBindings.findChildViewById(rootView, id);
      if (edEducationalNote == null) {
        break missingId;
      }

      id = R.id.ed_fatherEmotionNote;
      EditText edFatherEmotionNote = ViewBindings.findChildViewById(rootView, id);
      if (edFatherEmotionNote == null) {
        break missingId;
      }

      id = R.id.ed_help;
      EditText edHelp = ViewBindings.findChildViewById(rootView, id);
      if (edHelp == null) {
        break missingId;
      }

      id = R.id.ed_hobby;
      EditText edHobby = ViewBindings.findChildViewById(rootView, id);
      if (edHobby == null) {
        break missingId;
      }

      id = R.id.ed_mindExperience;
      EditText edMindExperience = ViewBindings.findChildViewById(rootView, id);
      if (edMindExperience == null) {
        break missingId;
      }

      id = R.id.ed_motherEmotionNote;
      EditText edMotherEmotionNote = ViewBindings.findChildViewById(rootView, id);
      if (edMotherEmotionNote == null) {
        break missingId;
      }

      id = R.id.ed_psychicExperience;
      EditText edPsychicExperience = ViewBindings.findChildViewById(rootView, id);
      if (edPsychicExperience == null) {
        break missingId;
      }

      id = R.id.educational_lable;
      StackLabelView educationalLable = ViewBindings.findChildViewById(rootView, id);
      if (educationalLable == null) {
        break missingId;
      }

      id = R.id.fatherEmotion_lable;
      StackLabelView fatherEmotionLable = ViewBindings.findChildViewById(rootView, id);
      if (fatherEmotionLable == null) {
        break missingId;
      }

      id = R.id.fatherInformation_lable;
      StackLabelView fatherInformationLable = ViewBindings.findChildViewById(rootView, id);
      if (fatherInformationLable == null) {
        break missingId;
      }

      id = R.id.fatherPersonality_lable;
      StackLabelView fatherPersonalityLable = ViewBindings.findChildViewById(rootView, id);
      if (fatherPersonalityLable == null) {
        break missingId;
      }

      id = R.id.inheritance_lable;
      StackLabelView inheritanceLable = ViewBindings.findChildViewById(rootView, id);
      if (inheritanceLable == null) {
        break missingId;
      }

      id = R.id.maternalPsychosis_lable;
      StackLabelView maternalPsychosisLable = ViewBindings.findChildViewById(rootView, id);
      if (maternalPsychosisLable == null) {
        break missingId;
      }

      id = R.id.motherEmotion_lable;
      StackLabelView motherEmotionLable = ViewBindings.findChildViewById(rootView, id);
      if (motherEmotionLable == null) {
        break missingId;
      }

      id = R.id.motherInformation_lable;
      StackLabelView motherInformationLable = ViewBindings.findChildViewById(rootView, id);
      if (motherInformationLable == null) {
        break missingId;
      }

      id = R.id.motherPersonality_lable;
      StackLabelView motherPersonalityLable = ViewBindings.findChildViewById(rootView, id);
      if (motherPersonalityLable == null) {
        break missingId;
      }

      id = R.id.parentCognition_lable;
      StackLabelView parentCognitionLable = ViewBindings.findChildViewById(rootView, id);
      if (parentCognitionLable == null) {
        break missingId;
      }

      id = R.id.parentStatus_lable;
      StackLabelView parentStatusLable = ViewBindings.findChildViewById(rootView, id);
      if (parentStatusLable == null) {
        break missingId;
      }

      id = R.id.patrilinealPsychosis_lable;
      StackLabelView patrilinealPsychosisLable = ViewBindings.findChildViewById(rootView, id);
      if (patrilinealPsychosisLable == null) {
        break missingId;
      }

      id = R.id.personality_lable;
      StackLabelView personalityLable = ViewBindings.findChildViewById(rootView, id);
      if (personalityLable == null) {
        break missingId;
      }

      id = R.id.selfCare_lable;
      StackLabelView selfCareLable = ViewBindings.findChildViewById(rootView, id);
      if (selfCareLable == null) {
        break missingId;
      }

      id = R.id.selfCognition_lable;
      StackLabelView selfCognitionLable = ViewBindings.findChildViewById(rootView, id);
      if (selfCognitionLable == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null. The cast assumes the layout's
      // root element is a ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new ViewReportBaseInfoLayoutBinding((ConstraintLayout) rootView, academicRecordLable,
          allergyLable, badHabitLable, baseinfoCancelTv, baseinfoEditTv, baseinfoSaveTv,
          diseaseAttitudeLable, edAcademicNote, edAllergy, edBadHabit, edBaseinfoCancelSaveLayout,
          edDrugExperience, edEducationalNote, edFatherEmotionNote, edHelp, edHobby,
          edMindExperience, edMotherEmotionNote, edPsychicExperience, educationalLable,
          fatherEmotionLable, fatherInformationLable, fatherPersonalityLable, inheritanceLable,
          maternalPsychosisLable, motherEmotionLable, motherInformationLable, motherPersonalityLable,
          parentCognitionLable, parentStatusLable, patrilinealPsychosisLable, personalityLable,
          selfCareLable, selfCognitionLable);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing an integer. It runs only after a lookup has failed, so a successful
    // bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the @NonNull return never gives callers a partly bound object. The
    // exception names only the first missing id, even when more views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
