/*
 * Fills a showcase screen with custom widgets from the hdscomponents package. onCreate binds the
 * layout, creates a PreviewHelper, styles a chain of divider views through applyThemeColors, then
 * builds buttons, text views, avatars, badges, sliders, switches, chips, an info view and a text
 * field in code and adds each to a container taken from mBinding. Views that already exist in the
 * layout are restyled, such as the four tab layouts, or given click, close-icon, text-change and
 * drop-down listeners, most of them built with this activity and an integer. Two Ref holders
 * created in onCreate are handed to seven of those listeners, so a value one of them stores there
 * is seen by the others. onSetupFinished, the PreviewHelper.Callback hook, is empty.
 */
package com.torritra.ui.activity

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat

import app.utils.ValueHelpers
import app.utils.ViewHelpers
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.accordian.HDSAccordian
import com.torritra.hdscomponents.badges.HDSCustomBadge
import com.torritra.hdscomponents.badges.HDSCustomBadgeWithIcon
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import com.torritra.hdscomponents.chip.removable.HDSRemovableChip
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView
import com.torritra.hdscomponents.info.HDSCustomInfoView
import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton
import com.torritra.hdscomponents.slider.HDSCustomThemeRangeSlider
import com.torritra.hdscomponents.slider.HDSCustomThemeSlider
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitchWithLabel
import com.torritra.hdscomponents.tablayout.HDSCustomTabLayout
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSCountTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality

import kotlin.jvm.internal.Ref

import app.databinding.ActivityControlsCheckBinding
import actions.AcceptClickListener
import actions.CalendarClickListener
import actions.CancelClickListener
import selection.ActionClickListener
import selection.ThemeClickListener
import sheets.SheetClickListener
import options.OptionClickListener
import preview.PreviewHelper

import app.ui.controls.BaseActivity
import app.ui.controls.ControlsClickListener
import app.ui.controls.ControlsToggleListener
import app.ui.controls.DatePickerClickListener
import app.ui.controls.DialogPreviewClickListener
import app.ui.controls.DropDownClickListener
import app.ui.controls.SelectionClickListener
import app.ui.controls.SuffixWatcherListener
import app.ui.controls.TabSelectedListener
import app.ui.controls.TextWatcherListener
import app.ui.controls.TimePickerClickListener
import app.ui.controls.ToggleClickListener

/**
 * The string handed to BaseActivity matches the class name, and the binding type comes from
 * BaseActivity's type argument. Implementing PreviewHelper.Callback lets this activity be passed
 * wherever that callback type is expected, and onSetupFinished is its only override of it here.
 */
class ControlsCheckActivity : BaseActivity<ActivityControlsCheckBinding>("ControlsCheckActivity"), PreviewHelper.Callback {
    /**
     * Assigned in onCreate right after bindLayout. Like any lateinit property, reading it before
     * that assignment throws UninitializedPropertyAccessException. Nothing else in this class
     * reads it after it is set.
     */
    lateinit var previewHelper: PreviewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every use of mBinding in this class comes after this call, including the reads inside
        // applyThemeColors, so new code that touches mBinding belongs below this line.
        bindLayout(R.layout.activity_controls_check)
        // The argument is this activity, which is also a PreviewHelper.Callback.
        previewHelper = PreviewHelper(this)

        // Runs before any widget is created in code. It depends only on mBinding and resources,
        // not on the views added below, so it could move without changing what they get.
        applyThemeColors()

        // One params object is built here and assigned to both icon buttons below, so any later
        // change to buttonParams affects both of them.
        val buttonParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        // getDimension returns pixels as a Float and toInt drops the fraction, so a dimension of
        // 7.9f becomes 7. The same conversion is used for the margins, paddings and widths that
        // are set in this method.
        buttonParams.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        // The two buttons are configured by the same sequence of calls. They differ only in their
        // text, empty here and "No text" on button2, and in their icon padding, 0 here and _6sdp
        // on button2.
        val iconButton = HDSCustomThemeButton(this)
        iconButton.setText("")
        iconButton.setWidth(resources.getDimension(R.dimen._100sdp).toInt())
        iconButton.setButtonType(1)
        // The drawable is passed as the first argument of setIconOnStartOrEnd and null as the
        // second, so only one side of the button receives an icon.
        val iconButtonIcon = AppCompatResources.getDrawable(applicationContext, R.drawable.ic_vector)
        iconButton.setIconPadding(0)
        iconButton.setFontAndTextOpacityColor("#9B9FB3", 0, true)
        iconButton.setIconOnStartOrEnd(iconButtonIcon, null)
        iconButton.setButtonBgAndBorder(0, "#E8E8EA", null, true)
        iconButton.setDrawableTintColor("#9B9FB3", true)
        // Both buttons are disabled through setEnableState(false), and neither gets a click
        // listener, unlike the theme buttons from the layout further down.
        iconButton.setEnableState(false)
        iconButton.layoutParams = buttonParams
        mBinding.layoutTwelve.addView(iconButton)


        val button2 = HDSCustomThemeButton(this)
        button2.setText("No text")
        button2.setWidth(resources.getDimension(R.dimen._100sdp).toInt())
        button2.setButtonType(1)
        button2.setIconPadding(resources.getDimension(R.dimen._6sdp).toInt())
        val button2Icon = AppCompatResources.getDrawable(applicationContext, R.drawable.ic_vector)
        button2.setFontAndTextOpacityColor("#9B9FB3", 0, true)
        button2.setIconOnStartOrEnd(button2Icon, null)
        button2.setButtonBgAndBorder(0, "#E8E8EA", null, true)
        button2.setDrawableTintColor("#9B9FB3", true)
        button2.setEnableState(false)
        button2.layoutParams = buttonParams
        mBinding.layoutTwelve.addView(button2)


        // From here on most widgets get their own params object. The exceptions are the two
        // sliders, which share params6, and the five badges, which share params11.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val headerTextView = HDSHeadingTextView(this)
        params.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        headerTextView.setTextViewType(0)
        headerTextView.setText("Header 1")
        // This is the only call in the method that names its flag, isThemeColor, and the trailing
        // true on the other color setters sits in the same last position.
        headerTextView.setFontColor("#373F66", isThemeColor = true)
        headerTextView.layoutParams = params
        mBinding.layoutThirteen.addView(headerTextView)


        val params2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val checkBox = HDSCustomCheckBox(this, null)
        checkBox.setCheckBoxDrawable(AppCompatResources.getDrawable(applicationContext,R.drawable.hds_medium_checkbox_drawable))
        checkBox.setCheckBoxCheckedUnCheckedColor("#FF0000","#0000FF",true)
        checkBox.setCheckBoxTextColor("#FF0000","#0000FF",true)
        checkBox.setCheckBoxType(1)
        // The text holds an HTML anchor. setEnableAutoLink(true) and setCheckBoxTextLinkColor are
        // called on this same checkbox, and the radio button further down repeats the same
        // sequence with its own setters.
        checkBox.setText("From <a href='https://www.google.co.in'>class</a>")
        checkBox.setCheckIsEnable(true)
        checkBox.setEnableAutoLink(true)
        // View.setPadding takes left, top, right, bottom, so only the left side gets _6sdp and the
        // other three sides are 0.
        checkBox.setPadding(resources.getDimension(R.dimen._6sdp).toInt(),0,0,0)
        checkBox.setCheckBoxTextLinkColor("#00FF00",true)
        checkBox.layoutParams = params2
        mBinding.layoutThree.addView(checkBox)

        val params3 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val circularAvatar = HDSCustomAvatarCircularImageView(this, null)
        circularAvatar.setAvatarSize(2)
        circularAvatar.setAvatarType(1, 2)
        // Glide loads the drawable asynchronously into the avatar. Because with(this) receives the
        // activity, the request follows this activity's lifecycle.
        Glide.with(this).load(R.drawable.ic_dummy_people_view_profile).into(circularAvatar)
        circularAvatar.layoutParams = params3
        mBinding.compatRowOne.addView(circularAvatar)


        val badgeOnImageView = HDSCustomAvatarWithBadgeImageView(this, null)
        // The avatar's own circularAvatar and avatarSize_3X are both read from the same instance
        // and handed back to its resizeAvatar method.
        badgeOnImageView.resizeAvatar(
            badgeOnImageView.circularAvatar,
            badgeOnImageView.avatarSize_3X,
            0.0f
        )
        // indicatorView and indicatorAvatar are nullable. When either is null, the ?. calls on it
        // are skipped without an error.
        badgeOnImageView.indicatorView?.visibility = View.VISIBLE
        badgeOnImageView.indicatorAvatar?.setAvatarBackgroundColor("#4CBB3E", true)
        // The size is kept as a Float here because setStrokeWidth receives the raw pixel value,
        // unlike the Int margins used elsewhere in this method.
        val strokeWidth = resources.getDimension(R.dimen._2sdp)
        badgeOnImageView.indicatorAvatar?.setStrokeWidth(strokeWidth)
        // The Glide target is getAvatarImage(), not the badge view itself as it is for
        // circularAvatar above.
        Glide.with(this).load(R.drawable.ic_dummy_people_view_profile).into(badgeOnImageView.getAvatarImage())
        badgeOnImageView.setBadgeColor("#4CBB3E", true)
        // findViewById searches only inside badgeOnImageView's own hierarchy. If
        // R.id.hdsAvatarBadgeImg is not found there, it returns null and the call on the next line
        // throws NullPointerException.
        val badgeImage = badgeOnImageView.findViewById<HDSCustomAvatarCircularImageView>(R.id.hdsAvatarBadgeImg)
        badgeImage.setAvatarBackgroundColor("#FFFFFF", true)

        // No layoutParams are assigned to this view, so addView lets the container supply its
        // default params.
        mBinding.compatRowTwo.addView(badgeOnImageView)


        val params4 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val countText = HDSCountTextView(this)
        // Uses topMargin, where the neighbouring widgets use marginStart.
        params4.topMargin = resources.getDimension(R.dimen._5sdp).toInt()
        // "+5" is fixed text passed straight to setText, and nothing in this class updates it
        // later.
        countText.setText("+5")
        countText.setCountBackgroundColor("#9B9FB3", true)
        countText.setCountTextColor("#ffffff", true)
        countText.setCountBorderColor("#ffffff", true)
        countText.layoutParams = params4
        mBinding.layoutSix.addView(countText)




        val params5 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val radioButton = HDSCustomRadioButton(this, null)
        radioButton.setRadioButtonDrawable(AppCompatResources.getDrawable(applicationContext,R.drawable.hds_medium_radio_btn_drawable))
        radioButton.setRadioButtonCheckedUnCheckedColor("#FF0000","#0000FF",true)
        radioButton.setRadioButtonTextColor("#FF0000","#0000FF",true)
        radioButton.setRadioButtonType(1)
        radioButton.setText("From <a href='https://www.google.co.in'>class</a>")
        radioButton.setRadioButtonIsEnable(true)
        radioButton.setEnableAutoLink(true)
        radioButton.setPadding(resources.getDimension(R.dimen._6sdp).toInt(),0,0,0)
        radioButton.setRadioButtonTextLinkColor("#00FF00",true)
        radioButton.layoutParams = params5
        // This radio button gets no listener of its own, unlike mBinding.radioOne, radioTwo and
        // radioThree further down.
        mBinding.radioGroup.addView(radioButton)



        // params6 is shared by slider and rangeSlider, so the setMargins call below applies to
        // both. A _5sdp of 7.9f px, for example, gives 7 px on all four sides of each slider.
        val params6 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

       val slider  = HDSCustomThemeSlider(this, null)
        val margin = resources.getDimension(R.dimen._5sdp).toInt()
        params6.setMargins(margin,margin,margin,margin)
        // The maximum is set before the minimum. The range ends up from 0 to 100 for both sliders.
        slider.setMaxValue(100.0f)
        slider.setMinValue(0.0f)
        slider.setSliderThumbColor("#E4875D", true)
        slider.setSliderTrackColor("#E4875D", true)
        slider.setSliderTickColor("#FFFFFF", "#E4875D", true)
        slider.setSliderThumbRadius(resources.getDimension(R.dimen._8sdp).toInt())
        slider.setSliderTrackHeight(resources.getDimension(R.dimen._4sdp).toInt())
        // The range of 100 minus 0, divided by the step of 20, gives 5 equal steps: 0, 20, 40, 60,
        // 80 and 100. Changing the minimum, maximum or step without keeping that division even
        // changes this count.
        slider.setSliderStepSize(20.0f)
        slider.layoutParams = params6
        mBinding.layoutEight.addView(slider)


        val rangeSlider  = HDSCustomThemeRangeSlider(this, null)
        rangeSlider.setMaxValue(100.0f)
        rangeSlider.setMinValue(0.0f)
        rangeSlider.setSliderThumbColor("#E4875D", true)
        rangeSlider.setSliderTrackColor("#E4875D", true)
        rangeSlider.setSliderTickColor("#FFFFFF", "#E4875D", true)
        rangeSlider.setSliderThumbRadius(resources.getDimension(R.dimen._8sdp).toInt())
        rangeSlider.setSliderTrackHeight(resources.getDimension(R.dimen._4sdp).toInt())
        // The initial values 10 and 20 lie inside the 0 to 100 range set just above. No step size
        // is set on this slider.
        rangeSlider.setSliderInitialValues(10.0f, 20.0f)
        rangeSlider.setSliderEnable(false)
        rangeSlider.layoutParams = params6
        mBinding.layoutEight.addView(rangeSlider)



        val params9 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val switch = HDSCustomThemeSwitch(this, null)
        params9.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        // Both switches get the same pairs of track and thumb colors. Only the labelled switch
        // also gets text, a text color and a text size.
        switch.setTrackColor("#E4875D","#9B9FB3",true)
        switch.setThumbColor("#E4875D","#FFFFFF",true)
        switch.layoutParams = params9
        mBinding.layoutNine.addView(switch)



        val params10 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val switchText = HDSCustomThemeSwitchWithLabel(this, null)
        params10.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        switchText.setTrackColor("#E4875D","#9B9FB3",true)
        switchText.setThumbColor("#E4875D","#FFFFFF",true)
        switchText.setText("Switch Label")
        switchText.setTextColor("#5F6585",0,true)
        // The size is the literal 14.0f rather than a dimension resource like the other sizes in
        // this method.
        switchText.setTextSize(14.0f)
        switchText.layoutParams = params10
        mBinding.layoutNine.addView(switchText)



        // Each listener is built with this activity and an integer. Within onCreate, no listener
        // class receives the same integer twice. For example, ControlsClickListener appears with 5
        // here and with 0 to 4 and 6 to 8 on other views.
        mBinding.themeButton5.setOnClickListener(ControlsClickListener(this, 5))
        mBinding.themeButton6.setOnClickListener(SelectionClickListener(this, 4))
        mBinding.themeButton2.setOnClickListener(TimePickerClickListener(this, 4))
        mBinding.themeButton3.setOnClickListener(ControlsToggleListener(this, 4))
        mBinding.themeButton4.setOnClickListener(ToggleClickListener(this, 5))
        mBinding.themeButton1.setOnClickListener(DialogPreviewClickListener(this, 5))

        val suffixTextLabel = mBinding.suffixTextFieldSmall
        // The small field and textAreaField both start with the suffix "0/100" and get a watcher
        // in the next lines. suffixTextFieldLarge shows "Done" and gets no watcher, so nothing in
        // this class changes that suffix afterwards.
        suffixTextLabel.setSuffix("0/100", 10f)
        mBinding.textAreaField.setSuffix("0/100", 10f)
        val suffixText2 = mBinding.suffixTextFieldLarge
        suffixText2.setSuffix("Done", 10f)

        // The two fields get different watcher classes, TextWatcherListener and
        // SuffixWatcherListener, and each is constructed with only this activity.
        mBinding.suffixTextFieldSmall.addTextChangedListener(TextWatcherListener(this))
        mBinding.textAreaField.addTextChangedListener(SuffixWatcherListener(this))
        mBinding.prefixTextField.setDropDownClickListener(DropDownClickListener(this))



        // findViewById returns null when the id is not in the bound layout, and calling
        // setOnClickListener on that null throws NullPointerException. The other findViewById
        // calls in onCreate behave the same way.
        findViewById<HDSCustomThemeButton>(R.id.btnDialogPreview).setOnClickListener(
            DialogPreviewClickListener(this, 0)
        )
        findViewById<HDSCustomThemeButton>(R.id.btnBottomSheetPreview).setOnClickListener(
            ControlsClickListener(this, 0)
        )

            // params11 is shared by all five badges added to compatRowThree, so the _5sdp start
            // margin set on it applies to each of them.
            val params11 = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            params11.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
            val noTextBadge = HDSCustomBadge(this, null)
            // The badge types are read from properties of the badge instances (noTextType,
            // countType, textType) rather than passed as literal numbers.
            noTextBadge.setBadgeType(noTextBadge.noTextType)
            noTextBadge.setBackgroundAndBorderColor("#E4875D","#FFFFFF",true)
            noTextBadge.layoutParams = params11
            mBinding.compatRowThree.addView(noTextBadge)

        val countBadge = HDSCustomBadge(this, null)
        countBadge.setText("90")
        // countType is read from noTextBadge, not from countBadge, so noTextBadge has to be
        // created before this line.
        countBadge.setBadgeType(noTextBadge.countType)
        countBadge.setBackgroundAndBorderColor("#E4875D","#FFFFFF",true)
        countBadge.setFontColor("#FFFFFF",0,true)
        countBadge.layoutParams = params11
        mBinding.compatRowThree.addView(countBadge)

        val countBadgeWithIcon = HDSCustomBadgeWithIcon(this, null)
        countBadgeWithIcon.setBadgeType(countBadgeWithIcon.countType)
        // This badge gets its number through setBadgeCount("15"), while countBadge above gets its
        // number through setText("90").
        countBadgeWithIcon.setBadgeCount("15")
        countBadgeWithIcon.setBackgroundAndBorderColor("#E4875D","#FFFFFF",true)
        countBadgeWithIcon.setFontColor("#FFFFFF",0,true)
        countBadgeWithIcon.layoutParams = params11
        mBinding.compatRowThree.addView(countBadgeWithIcon)

        val textBadge = HDSCustomBadge(this, null)
        textBadge.setText("A try")
        textBadge.setBadgeType(textBadge.textType)
        textBadge.setBackgroundAndBorderColor("#E4875D","#FFFFFF",true)
        textBadge.setFontColor("#FFFFFF",0,true)
        textBadge.layoutParams = params11
        mBinding.compatRowThree.addView(textBadge)

        val textBadgeWithIcon = HDSCustomBadgeWithIcon(this, null)
        textBadgeWithIcon.setBadgeType(textBadgeWithIcon.noTextType)
        // Its background and border receive the same color string, and the badge gets no text.
        textBadgeWithIcon.setBackgroundAndBorderColor("#E4875D","#E4875D",true)
        textBadgeWithIcon.layoutParams = params11
        mBinding.compatRowThree.addView(textBadgeWithIcon)


        // The width is MATCH_PARENT, unlike the WRAP_CONTENT width used by the other params
        // objects created in code.
        val params12 = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        val infoView = HDSCustomInfoView(this)
        val margin12 = resources.getDimension(R.dimen._16sdp).toInt()
        // The _16sdp margin is applied to all four sides.
        params12.setMargins(margin12,margin12,margin12,margin12)
        infoView.setInfoBackgroundColor("#FDF4F2","#FD00F2",true)
        infoView.setText("By Code")
        // Takes a drawable resource id together with a color string, not a Drawable object.
        infoView.setLeftDrawableIconAndColor(R.drawable.ic_vector,"#F24822",true)
        infoView.layoutParams = params12
        mBinding.layoutInfo.addView(infoView)


        // All four tab layouts get the same _4sdp indicator height and the same indicator color.
        // hdsTabLayout3 gets no icon colors, and only hdsTabLayout2 gets a selection listener and
        // a renamed tab.
        val tabLayout = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout)
        tabLayout.setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
        tabLayout.setTabIndicatorColor("#FF0000",true)
        tabLayout.setTextColors("#0000FF","#E5E3E3",true)
        tabLayout.setIconColors("#FF0000","#E5E3E3",true)
        tabLayout.setBackGroundColor("#E500FF",true)

        val tabLayout1 = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout1)
        tabLayout1.setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
        tabLayout1.setTabIndicatorColor("#FF0000",true)
        tabLayout1.setTextColors("#0000FF","#E5E3E3",true)
        tabLayout1.setIconColors("#0000FF","#E5E3E3",true)
        tabLayout1.setBackGroundColor("#E500FF",true)

        val tabLayout2 = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout2)
        tabLayout2.setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
        tabLayout2.setTabIndicatorColor("#FF0000",true)
        tabLayout2.setTextColors("#0000FF","#E5E3E3",true)
        tabLayout2.setIconColors("#0000FF","#E5E3E3",true)
        tabLayout2.setBackGroundColor("#E500FF",true)
        tabLayout2.addOnTabSelectedListener(TabSelectedListener())
        // If getTabAt returns null for DEFAULT_INDEX, the ?. skips the rename without an error.
        tabLayout2.getTabAt(DEFAULT_INDEX)?.setText("tab 1")

        val tabLayout3 = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout3)
        tabLayout3.setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
        tabLayout3.setTabIndicatorColor("#FF0000",true)
        tabLayout3.setTextColors("#E4875D","#9B9FB3",true)
        tabLayout3.setBackGroundColor("#F7F7FC",true)




        mBinding.radioOne.setOnClickListener(ControlsClickListener(this, 6))
        mBinding.radioTwo.setOnClickListener(ControlsToggleListener(this, 6))
        mBinding.radioThree.setOnClickListener(ToggleClickListener(this, 7))

        mBinding.thumbnailChipOne.setOnClickListener(DialogPreviewClickListener(this, 7))
        mBinding.thumbnailChipThree.setOnClickListener(ControlsClickListener(this, 8))
        mBinding.thumbnailChipTwo.setOnClickListener(SelectionClickListener(this, 7))

        // Each removable chip gets two different listener classes, one for its close icon and one
        // for the rest of the chip, so a tap on the icon and a tap on the body reach different
        // listeners.
        mBinding.removableChipThree.setOnCloseIconClickListener(TimePickerClickListener(this, 7))
        mBinding.removableChipThree.setOnClickListener(ControlsToggleListener(this, 7))
        mBinding.removableChipOne.setOnCloseIconClickListener(ToggleClickListener(this, 8))
        mBinding.removableChipOne.setOnClickListener(DialogPreviewClickListener(this, 8))
        mBinding.removableChipTwo.setOnCloseIconClickListener(SelectionClickListener(this, 5))
        mBinding.removableChipTwo.setOnClickListener(TimePickerClickListener(this, 5))
        mBinding.removableThumbnailChipOne.setOnCloseIconClickListener(ControlsToggleListener(this, 5))
        mBinding.removableThumbnailChipOne.setOnClickListener(ToggleClickListener(this, 6))
        mBinding.removableThumbnailChipThree.setOnCloseIconClickListener(DialogPreviewClickListener(this, 6))
        mBinding.removableThumbnailChipThree.setOnClickListener(ControlsClickListener(this, 7))
        mBinding.removableThumbnailChipTwo.setOnCloseIconClickListener(SelectionClickListener(this, 6))
        mBinding.removableThumbnailChipTwo.setOnClickListener(TimePickerClickListener(this, 6))


        val chip = HDSDefaultChip(this)
        chip.setText("Featured")
        // The same ACCENT_COLOR string, read from string resources, is passed four times, followed
        // by 0, false, false.
        chip.setUp(
            resources.getString(R.string.ACCENT_COLOR),
            resources.getString(R.string.ACCENT_COLOR),
            resources.getString(R.string.ACCENT_COLOR),
            resources.getString(R.string.ACCENT_COLOR),
            0, false, false
        )
        mBinding.linearLayoutTwo.addView(chip)



        mBinding.themeButton7.setOnClickListener(SelectionClickListener(this, 3))
        // DatePickerClickListener receives only an integer, with no activity, unlike the other
        // preview buttons.
        findViewById<HDSCustomThemeButton>(R.id.btnDatePickerPreview)
            .setOnClickListener(DatePickerClickListener(0))
        findViewById<HDSCustomThemeButton>(R.id.btnCustomTimePickerPreview).setOnClickListener(
            TimePickerClickListener(this, 0)
        )



        // Gets text but no listeners, unlike the removable chips from the layout. It is placed
        // inside the accordion below.
        val removableChip = HDSRemovableChip(this)
        removableChip.setText("Title")

        val richTextView = HDSBodyTextView(this)
        // Two views with the same text are needed because a view can have only one parent. Adding
        // richTextView to both accordions would throw IllegalStateException.
        val richTextView2 = HDSBodyTextView(this)
        richTextView.setText("The Acme voice and tone are a direct reflection of our brand attributes\u2014they\u2019re how the unique qualities of our brand come to life in spoken and written forms. Our voice should sound like an ally to our client; a calm, cool, and collected expert who\u2019s here to help.")
        richTextView2.setText("The Acme voice and tone are a direct reflection of our brand attributes\u2014they\u2019re how the unique qualities of our brand come to life in spoken and written forms. Our voice should sound like an ally to our client; a calm, cool, and collected expert who\u2019s here to help.")




        // Its container is filled before the nested accordion is itself added, so it already holds
        // richTextView2 when it joins the outer accordion.
        val nestedAccordion = HDSAccordian(this)

        // Adding richTextView2 to nestedAccordion container
        nestedAccordion.getContainer()?.addView(richTextView2)

        // Adding removableChip, richTextView, and nestedAccordion to binding container
        mBinding.accordion.getContainer()?.addView(removableChip)
        // getContainer() is nullable, and if it returns null each addView is skipped without an
        // error. Each addView appends, so the outer container receives removableChip, richTextView
        // and nestedAccordion in that order.
        mBinding.accordion.getContainer()?.addView(richTextView)
        mBinding.accordion.getContainer()?.addView(nestedAccordion)

        // IntRef.element starts at 0 and ObjectRef.element starts at null. Because the same two
        // holder objects are handed to several listeners below, a value that any one listener
        // writes into them is visible through the others.
        val colorState = Ref.IntRef()
        val request = Ref.ObjectRef<Any?>()
        // Four listeners take an integer, this activity, request and colorState. The three option
        // listeners below take an integer and colorState, without the activity or request.
        mBinding.plainButtonOne.setOnClickListener(CalendarClickListener(2, this, request, colorState))
        mBinding.defaultChipThree.setOnClickListener(SheetClickListener(1, this, request, colorState))
        mBinding.defaultChipTwo.setOnClickListener(AcceptClickListener(1, this, request, colorState))
        mBinding.defaultChipOne.setOnClickListener(CancelClickListener(4, this, request, colorState))

        mBinding.optionTwo.setOnClickListener(ThemeClickListener(6, colorState))
        mBinding.optionOne.setOnClickListener(ActionClickListener(5, colorState))

        mBinding.optionThree.setOnClickListener(OptionClickListener(4, colorState))

        mBinding.layoutOne.setOnClickListener(ControlsToggleListener(this, 0))
        // The numbered body text views reuse the same six listener classes seen above, with
        // integers from 0 to 4.
        mBinding.bodyTextEleven.setOnClickListener(TimePickerClickListener(this, 2))
        mBinding.bodyTextFive.setOnClickListener(DialogPreviewClickListener(this, 3))
        mBinding.bodyTextSix.setOnClickListener(ControlsClickListener(this, 3))
        mBinding.bodyTextThree.setOnClickListener(SelectionClickListener(this, 2))
        mBinding.bodyTextFifteen.setOnClickListener(TimePickerClickListener(this, 3))
        mBinding.bodyTextEighteen.setOnClickListener(ControlsToggleListener(this, 3))
        mBinding.bodyTextTwenty.setOnClickListener(ToggleClickListener(this, 3))
        mBinding.bodyTextFourteen.setOnClickListener(DialogPreviewClickListener(this, 4))
        mBinding.bodyTextSeven.setOnClickListener(ControlsClickListener(this, 4))
        mBinding.bodyTextTen.setOnClickListener(ToggleClickListener(this, 0))
        mBinding.bodyTextNine.setOnClickListener(DialogPreviewClickListener(this, 1))
        mBinding.bodyTextFour.setOnClickListener(ControlsClickListener(this, 1))
        mBinding.bodyTextTwelve.setOnClickListener(SelectionClickListener(this, 0))
        mBinding.bodyTextTwentyOne.setOnClickListener(TimePickerClickListener(this, 1))
        mBinding.bodyTextEight.setOnClickListener(ControlsToggleListener(this, 1))
        mBinding.bodyTextTwentyTwo.setOnClickListener(ToggleClickListener(this, 1))
        mBinding.bodyTextTwo.setOnClickListener(DialogPreviewClickListener(this, 2))
        mBinding.bodyTextSixteen.setOnClickListener(ControlsClickListener(this, 2))
        mBinding.bodyTextTwentyThree.setOnClickListener(SelectionClickListener(this, 1))
        mBinding.bodyTextNineteen.setOnClickListener(ControlsToggleListener(this, 2))
        mBinding.bodyTextSeventeen.setOnClickListener(ToggleClickListener(this, 2))

        mBinding.stepper.setUpStepper()
        // ToggleClickListener with 4 is used only on this view in onCreate.
        mBinding.toggleButton.setOnClickListener(ToggleClickListener(this, 4))



        val standardTextField = HDSStandardTextField(this)
        standardTextField.setEnabled(true)
        standardTextField.setFocusableInTouchMode(true)
        // Both colors are string resources passed as strings. SECONDARY_FONT_COLOR_GHOST_45 is
        // also one of the keys used in applyThemeColors.
        standardTextField.setFontColor(resources.getString(R.string.PRIMARY_FONT_COLOR),resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
        standardTextField.setInputType(InputType.TYPE_CLASS_TEXT)
        standardTextField.setTextFieldType(1)
        standardTextField.setTextCursorDrawable(null)
        // The or combines the two gravity flags bitwise, so the text is aligned to the start edge
        // and centred vertically.
        standardTextField.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        standardTextField.setHint("Hint text")

        val textInputLayout = HDSStandardTextInputLayout(this)
        textInputLayout.setEnabled(true)
        textInputLayout.setGravity(Gravity.CENTER)
        textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)
        // Error text and helper text are both turned off, yet a helper text color is still set a
        // few lines below.
        textInputLayout.setErrorEnabled(false)
        textInputLayout.setHelperTextEnabled(false)
        textInputLayout.setHintAnimationEnabled(true)
        textInputLayout.setHintEnabled(true)
        textInputLayout.setHelperTextColor(resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
        // The text field becomes a child of the input layout before the input layout is placed on
        // the screen, so the field arrives together with it.
        textInputLayout.addView(standardTextField)


        val params13 = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        params13.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        textInputLayout.layoutParams = params13
        mBinding.linearLayoutThree.addView(textInputLayout)




    }






    // Each d() call styles the divider it is given with the theme color and returns the binding for the next one
    fun applyThemeColors() {
        // dividerFour is the only divider read straight from mBinding. Each later divider is taken
        // from the previous call's result cast to ActivityControlsCheckBinding and is then passed as the
        // sixth argument of the next call. Each step feeds the next, so the order has to stay as
        // written.
        val dividerFour = mBinding.dividerFour
        // HDSThemeColorHelper is used as a value without a constructor call, so in Kotlin it must
        // be an object or a class companion. This one reference is passed to every
        // themeColorFromResources call below.
        val colorHelper = HDSThemeColorHelper
        // Both color arguments are built from the same resource, so they are equal, and every call
        // in this chain passes the same 0, _6sdp, 0 values. If the result is not a
        // ActivityControlsCheckBinding, the cast throws ClassCastException.
        val dividerFive = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.MAIN_BACKGROUND_COLOR, "resources.getString(R.st\u2026ng.MAIN_BACKGROUND_COLOR)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.MAIN_BACKGROUND_COLOR, "resources.getString(R.st\u2026ng.MAIN_BACKGROUND_COLOR)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerFour, this
        ) as ActivityControlsCheckBinding).dividerFive
        // The color key in each call sits one line below the divider it receives. Here
        // PRIMARY_COLOR goes with dividerFive, while dividerOne, which is taken from the result,
        // is what the ACCENT_COLOR call receives next.
        val dividerOne = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.PRIMARY_COLOR, "resources.getString(R.string.PRIMARY_COLOR)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.PRIMARY_COLOR, "resources.getString(R.string.PRIMARY_COLOR)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerFive, this
        ) as ActivityControlsCheckBinding).dividerOne
        val dividerThree = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.ACCENT_COLOR, "resources.getString(R.string.ACCENT_COLOR)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.ACCENT_COLOR, "resources.getString(R.string.ACCENT_COLOR)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerOne, this
        ) as ActivityControlsCheckBinding).dividerThree
        // The two pressed-accent keys, _60 and then _10, are paired with dividerThree and then
        // dividerTwo.
        val dividerTwo = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.ACCENT_COLOR_PRESSED_60, "resources.getString(R.st\u2026.ACCENT_COLOR_PRESSED_60)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.ACCENT_COLOR_PRESSED_60, "resources.getString(R.st\u2026.ACCENT_COLOR_PRESSED_60)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerThree, this
        ) as ActivityControlsCheckBinding).dividerTwo
        val dividerSix = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.ACCENT_COLOR_PRESSED_10, "resources.getString(R.st\u2026.ACCENT_COLOR_PRESSED_10)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.ACCENT_COLOR_PRESSED_10, "resources.getString(R.st\u2026.ACCENT_COLOR_PRESSED_10)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerTwo, this
        ) as ActivityControlsCheckBinding).dividerSix
        // The keys switch to font colors here, starting with PRIMARY_FONT_COLOR, and the next four
        // calls continue with the secondary and tertiary font keys.
        val dividerSeven = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.PRIMARY_FONT_COLOR, "resources.getString(R.string.PRIMARY_FONT_COLOR)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.PRIMARY_FONT_COLOR, "resources.getString(R.string.PRIMARY_FONT_COLOR)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerSix, this
        ) as ActivityControlsCheckBinding).dividerSeven
        val dividerEight = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SECONDARY_FONT_COLOR_BODY_20, "resources.getString(R.st\u2026NDARY_FONT_COLOR_BODY_20)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SECONDARY_FONT_COLOR_BODY_20, "resources.getString(R.st\u2026NDARY_FONT_COLOR_BODY_20)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerSeven, this
        ) as ActivityControlsCheckBinding).dividerEight
        val dividerNine = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SECONDARY_FONT_COLOR_CAPTION_25, "resources.getString(R.st\u2026RY_FONT_COLOR_CAPTION_25)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SECONDARY_FONT_COLOR_CAPTION_25, "resources.getString(R.st\u2026RY_FONT_COLOR_CAPTION_25)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerEight, this
        ) as ActivityControlsCheckBinding).dividerNine
        val dividerTwentyThree = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SECONDARY_FONT_COLOR_GHOST_45, "resources.getString(R.st\u2026DARY_FONT_COLOR_GHOST_45)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SECONDARY_FONT_COLOR_GHOST_45, "resources.getString(R.st\u2026DARY_FONT_COLOR_GHOST_45)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerNine, this
        ) as ActivityControlsCheckBinding).dividerTwentyThree
        val dividerEighteen = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.TERTIARY_FONT_COLOR, "resources.getString(R.string.TERTIARY_FONT_COLOR)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.TERTIARY_FONT_COLOR, "resources.getString(R.string.TERTIARY_FONT_COLOR)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerTwentyThree, this
        ) as ActivityControlsCheckBinding).dividerEighteen
        // STATE_DISABLE_50, STATE_STROKE_80, STATE_HOVER_90 and STATE_HOVER_95 come in this order
        // and are paired with dividerEighteen, dividerTwentyTwo, dividerTwenty and
        // dividerTwentyOne.
        val dividerTwentyTwo = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.STATE_DISABLE_50, "resources.getString(R.string.STATE_DISABLE_50)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.STATE_DISABLE_50, "resources.getString(R.string.STATE_DISABLE_50)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerEighteen, this
        ) as ActivityControlsCheckBinding).dividerTwentyTwo
        val dividerTwenty = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.STATE_STROKE_80, "resources.getString(R.string.STATE_STROKE_80)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.STATE_STROKE_80, "resources.getString(R.string.STATE_STROKE_80)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerTwentyTwo, this
        ) as ActivityControlsCheckBinding).dividerTwenty
        val dividerTwentyOne = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.STATE_HOVER_90, "resources.getString(R.string.STATE_HOVER_90)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.STATE_HOVER_90, "resources.getString(R.string.STATE_HOVER_90)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerTwenty, this
        ) as ActivityControlsCheckBinding).dividerTwentyOne
        val dividerSixteen = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.STATE_HOVER_95, "resources.getString(R.string.STATE_HOVER_95)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.STATE_HOVER_95, "resources.getString(R.string.STATE_HOVER_95)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerTwentyOne, this
        ) as ActivityControlsCheckBinding).dividerSixteen
        // The semantic keys begin here with SEMANTIC_POSITIVE_GREEN for dividerSixteen. The _5
        // variants start at the call that receives dividerFourteen.
        val dividerNineteen = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_POSITIVE_GREEN, "resources.getString(R.st\u2026.SEMANTIC_POSITIVE_GREEN)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_POSITIVE_GREEN, "resources.getString(R.st\u2026.SEMANTIC_POSITIVE_GREEN)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerSixteen, this
        ) as ActivityControlsCheckBinding).dividerNineteen
        val dividerSeventeen = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_ERROR_RED, "resources.getString(R.string.SEMANTIC_ERROR_RED)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_ERROR_RED, "resources.getString(R.string.SEMANTIC_ERROR_RED)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerNineteen, this
        ) as ActivityControlsCheckBinding).dividerSeventeen
        val dividerTwelve = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_WARNING_YELLOW, "resources.getString(R.st\u2026.SEMANTIC_WARNING_YELLOW)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_WARNING_YELLOW, "resources.getString(R.st\u2026.SEMANTIC_WARNING_YELLOW)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerSeventeen, this
        ) as ActivityControlsCheckBinding).dividerTwelve
        val dividerFifteen = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_INFO_BLUE, "resources.getString(R.string.SEMANTIC_INFO_BLUE)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_INFO_BLUE, "resources.getString(R.string.SEMANTIC_INFO_BLUE)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerTwelve, this
        ) as ActivityControlsCheckBinding).dividerFifteen
        val dividerFourteen = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_TOAST, "resources.getString(R.string.SEMANTIC_TOAST)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_TOAST, "resources.getString(R.string.SEMANTIC_TOAST)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerFifteen, this
        ) as ActivityControlsCheckBinding).dividerFourteen
        val dividerTen = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_POSITIVE_GREEN_5, "resources.getString(R.st\u2026EMANTIC_POSITIVE_GREEN_5)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_POSITIVE_GREEN_5, "resources.getString(R.st\u2026EMANTIC_POSITIVE_GREEN_5)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerFourteen, this
        ) as ActivityControlsCheckBinding).dividerTen
        // The result of the next call is not kept in a variable. Its dividerThirteen gets a
        // background from HelperFunctionality.createRoundedBackground, built with
        // SEMANTIC_INFO_BLUE_5 and the same 0, _6sdp, 0 values.
        val dividerEleven = (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_ERROR_RED_5, "resources.getString(R.string.SEMANTIC_ERROR_RED_5)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_ERROR_RED_5, "resources.getString(R.string.SEMANTIC_ERROR_RED_5)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerTen, this
        ) as ActivityControlsCheckBinding).dividerEleven
        (ViewHelpers.setRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_WARNING_YELLOW_5, "resources.getString(R.st\u2026EMANTIC_WARNING_YELLOW_5)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_WARNING_YELLOW_5, "resources.getString(R.st\u2026EMANTIC_WARNING_YELLOW_5)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0, dividerEleven, this
        ) as ActivityControlsCheckBinding).dividerThirteen.background = HelperFunctionality.createRoundedBackground(
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_INFO_BLUE_5, "resources.getString(R.string.SEMANTIC_INFO_BLUE_5)", colorHelper, this),
            ValueHelpers.themeColorFromResources(this, R.string.SEMANTIC_INFO_BLUE_5, "resources.getString(R.string.SEMANTIC_INFO_BLUE_5)", colorHelper, this),
            0, resources.getDimension(R.dimen._6sdp), 0
        )

    }
    /**
     * The body is empty, so a call to this method from PreviewHelper causes no action in the
     * activity.
     */
    override fun onSetupFinished() {
    }

    companion object {
        /**
         * A compile-time constant of 0, used as the getTabAt index for hdsTabLayout2.
         */
        const val DEFAULT_INDEX = 0
    }
}
