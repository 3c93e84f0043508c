/*
 * Builds the two certification form pages and keeps the view holder created for each, so the
 * activity can read and validate them by page position. onCreateView inflates page 0 or 1 and
 * creates a FirstHolder or SecondHolder. Each holder's BaseHolder constructor gathers its edit
 * texts and upload views into arrays and registers itself as the click listener for each upload
 * view. A click records the holder type and slot index in the adapter before notifying the
 * listener, and setImage later uses those recorded values to place the chosen picture. Validation
 * checks every edit text and every upload slot, and getCertification copies fields and image URLs
 * into a new Certification.
 */
package com.nordatec.shoot.ui.company;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Certification;
import com.nordatec.shoot.ui.main.BasePageAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.DoubleLineEditView;
import com.nordatec.shoot.views.UploadPicView;

public class CompanyCertificationPageAdapter extends BasePageAdapter {
    /**
     * Holder types equal page positions, so the activity can pass its current pager item straight
     * in as a holder type.
     */
    public static final int HOLDER_TYPE_FIRST = 0;
    public static final int HOLDER_TYPE_SECOND = 1;
    // Indexes of the edit texts within a holder
    public static final int EDIT_MANAGER = 0;
    public static final int EDIT_IDENTITY = 1;
    /**
     * EDIT_UNION_CODE and EDIT_ORG_CODE share slot 2 because each belongs to a different holder:
     * the third field is the union code on the first form and the organisation code on the second.
     */
    public static final int EDIT_UNION_CODE = 2;
    public static final int EDIT_ORG_CODE = 2;
    public static final int EDIT_BUSINESS_LICENCE = 3;
    public static final int EDIT_TAX_REGISTER_LICENCE = 4;

    /**
     * Type and slot of the most recently clicked upload view; both start at 0 until the first
     * click.
     */
    private int mHolderType;
    private int mIndex;
    private OnUploadImageClickListener mListener;
    /**
     * Null until onCreateView builds that page; the delegating methods below use these holders
     * without a check, so they require the page to have been created.
     */
    public FirstHolder mFirstHolder;
    public SecondHolder mSecondHolder;

    public CompanyCertificationPageAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public FirstHolder getFirstHolder() {
        return mFirstHolder;
    }

    public SecondHolder getSecondHolder() {
        return mSecondHolder;
    }

    @Override
    protected ViewGroup.LayoutParams onInitLayoutParams(View view, ViewGroup.LayoutParams layoutParams, int position) {
        return null;
    }

    @Override
    protected View onCreateView(Context context, int position) {
        View view;
        // The position decides the layout and the holder; any other position gets a blank View and
        // no holder, and a repeated call for the same position replaces the stored holder.
        switch (position) {
            case HOLDER_TYPE_FIRST:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_company_certification_first, null);
                mFirstHolder = new FirstHolder(view);
                break;
            case HOLDER_TYPE_SECOND:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_company_certification_second, null);
                mSecondHolder = new SecondHolder(view);
                break;
            default:
                view = new View(context);
                break;
        }
        return view;
    }

    public void setOnUploadImageOnClickListener(OnUploadImageClickListener listener) {
        mListener = listener;
    }

    /**
     * Stores the type and index before notifying, because the listener opens a picker whose result
     * arrives later through setImage, which carries no indexes of its own.
     */
    private void onUploadImageOnClick(int holderType, int index) {
        mHolderType = holderType;
        mIndex = index;

        if (mListener != null)
            mListener.onUploadImageClick(holderType, index);
    }

    public void setValueText(int holderType, int editId, String value) {
        if (holderType == HOLDER_TYPE_FIRST)
            mFirstHolder.setValueText(editId, value);
        else if (holderType == HOLDER_TYPE_SECOND)
            mSecondHolder.setValueText(editId, value);
    }

    public boolean isValidEditText(int holderType) {
        if (holderType == HOLDER_TYPE_FIRST)
            return mFirstHolder.isValidEditText();
        else if (holderType == HOLDER_TYPE_SECOND)
            return mSecondHolder.isValidEditText();
        // Unknown holder types count as invalid.
        return false;
    }


    public boolean isValidImage(int index) {
        if (index == HOLDER_TYPE_FIRST)
            return mFirstHolder.isValidImage();
        else if (index == HOLDER_TYPE_SECOND)
            return mSecondHolder.isValidImage();
        return false;
    }

    public void setImage(String url) {
        if (mHolderType == HOLDER_TYPE_FIRST)
            mFirstHolder.setImage(mIndex, url);
        else if (mHolderType == HOLDER_TYPE_SECOND)
            mSecondHolder.setImage(mIndex, url);
    }

    /**
     * Each call returns a fresh Certification; it returns null only for a type other than 0 or 1,
     * and submit never gets that far with such a type because validation fails first.
     */
    public Certification getCertification(int holderType) {
        if (holderType == HOLDER_TYPE_FIRST) {
            Certification cer = new Certification();
            mFirstHolder.getCertification(cer);
            return cer;
        } else if (holderType == HOLDER_TYPE_SECOND) {
            Certification cer = new Certification();
            mSecondHolder.getCertification(cer);
            return cer;
        }
        return null;
    }

    public abstract class BaseHolder implements View.OnClickListener {

        private EditText[] mEditTexts;
        private UploadPicView[] mUpViews;

        private View mContentView;


        /**
         * getEditViews and getUploadViews run here, before the subclass constructor body, and
         * subclasses assign their view fields inside them; those fields have no initializers, so
         * adding one (even = null) would overwrite the values after super returns.
         */
        public BaseHolder(View view) {
            this.mContentView = view;

            mEditTexts = getEditViews(view);
            //设置监听
            mUpViews = getUploadViews(view);
            // Each upload view gets this holder as its listener along with its array index i,
            // which becomes the slot index that setImage uses.
            for (int i = 0; i < mUpViews.length; i++) {
                mUpViews[i].setImageOnClickListener(this, i);
            }
        }

        public abstract EditText[] getEditViews(View view);
        public abstract UploadPicView[] getUploadViews(View view);
        public abstract void getCertification(Certification cer);
        public abstract int getHolderType();

        @Override
        public void onClick(View v) {
            // The slot index is read back from the clicked view's tag under the key
            // Integer.MIN_VALUE; if that tag were missing, unboxing it for the int cast would
            // throw.
            int tag = (int) v.getTag(Integer.MIN_VALUE);
            onUploadImageOnClick(getHolderType(), tag);
        }

        public void setImage(int index, String url) {
            // Out-of-range indexes are ignored silently, for example index 2 on a FirstHolder,
            // which has only two upload slots.
            if (index < 0 || index >= mUpViews.length) return;
            mUpViews[index].setImage(url);
        }

        public void setValueText(int index, String value) {
            // Same bounds check: FirstHolder has three edit texts, so EDIT_BUSINESS_LICENCE (3) or
            // EDIT_TAX_REGISTER_LICENCE (4) does nothing there.
            if (index < 0 || index >= mEditTexts.length) return;
            mEditTexts[index].setText(value);
        }

        public boolean isValidEditText() {
            return ViewUtil.isValidEditText(mEditTexts);
        }

        public boolean isValidImage() {
            // Stops at the first slot whose image URL is null, so the result is true only when
            // every slot holds an image.
            boolean isValid = true;
            for (int i = 0; i < mUpViews.length; i++) {
                if (mUpViews[i].getImageUrl() == null) {
                    isValid = false;
                    break;
                }
            }
            return isValid;
        }
    }

    public class FirstHolder extends BaseHolder implements View.OnClickListener {

        //第一种方式
        public DoubleLineEditView mDletManager;
        public DoubleLineEditView mDletIdentity;
        public UploadPicView mUpvIdentity;
        public DoubleLineEditView mDletUnionCode;
        public UploadPicView mUpvUnionLicence;

        public FirstHolder(View view) {
            super(view);
        }

        @Override
        public EditText[] getEditViews(final View view) {
            mDletManager = view.findViewById(R.id.dlet_company_certification_manager_name);
            mDletIdentity = view.findViewById(R.id.dlet_company_certification_identity);
            mDletUnionCode = view.findViewById(R.id.dlet_company_certification_union_code);

            // Array positions follow the EDIT_ constants, so setValueText called with those
            // constants reaches the intended field.
            EditText[] editTexts = new EditText[3];
            editTexts[EDIT_MANAGER] = mDletManager.getValueEditText();
            editTexts[EDIT_IDENTITY] = mDletIdentity.getValueEditText();
            editTexts[EDIT_UNION_CODE] = mDletUnionCode.getValueEditText();
            return editTexts;
        }

        @Override
        public UploadPicView[] getUploadViews(View view) {
            mUpvIdentity = view.findViewById(R.id.up_company_certification_identity);
            mUpvUnionLicence = view.findViewById(R.id.up_company_certification_union_code);

            // Slot 0 is the identity scan and slot 1 the union licence; the activity uploads them
            // in this order and stores keys[1] as businessLicenseScanKey.
            UploadPicView[] upViews = new UploadPicView[2];
            upViews[0] = mUpvIdentity;
            upViews[1] = mUpvUnionLicence;
            return upViews;
        }

        @Override
        public void getCertification(Certification cer) {
            cer.legalPersonName = mDletManager.getValueEditText().getText().toString();
            cer.idcardNo = mDletIdentity.getValueEditText().getText().toString();
            cer.unificationNo = mDletUnionCode.getValueEditText().getText().toString();
            cer.idcardScanUrl = mUpvIdentity.getImageUrl();
            // The union licence image fills businessLicenseScanUrl, which the activity uploads
            // second for the first form.
            cer.businessLicenseScanUrl = mUpvUnionLicence.getImageUrl();

        }
        @Override
        public int getHolderType() {
            return HOLDER_TYPE_FIRST;
        }
    }

    public class SecondHolder extends BaseHolder implements View.OnClickListener {

        private View mContentView;

        //第二种方式
        public DoubleLineEditView mDletManager;
        public DoubleLineEditView mDletIdentity;
        public UploadPicView mUpvIdentity;
        public DoubleLineEditView mDletOrgCode;
        public UploadPicView mUpvOrgCode;
        public DoubleLineEditView mDletBusinessLicence;
        public UploadPicView mUpvBusinessLicence;
        public DoubleLineEditView mDletTaxRegisterLicence;
        public UploadPicView mUpvTaxRegisterLicence;

        public SecondHolder(View view) {
            super(view);
        }

        @Override
        public EditText[] getEditViews(View view) {
            mDletManager = view.findViewById(R.id.dlet_company_certification_manager_name);
            mDletIdentity = view.findViewById(R.id.dlet_company_certification_identity);
            mDletOrgCode = view.findViewById(R.id.dlet_company_certification_org_code);
            mDletBusinessLicence = view.findViewById(R.id.dlet_company_certification_business_licence_number);
            mDletTaxRegisterLicence = view.findViewById(R.id.dlet_company_certification_tax_register_code);

            // Five entries indexed by the EDIT_ constants, with position 2 taken by the
            // organisation code.
            EditText[] editTexts = new EditText[5];
            editTexts[EDIT_MANAGER] = mDletManager.getValueEditText();
            editTexts[EDIT_IDENTITY] = mDletIdentity.getValueEditText();
            editTexts[EDIT_ORG_CODE] = mDletOrgCode.getValueEditText();
            editTexts[EDIT_BUSINESS_LICENCE] = mDletBusinessLicence.getValueEditText();
            editTexts[EDIT_TAX_REGISTER_LICENCE] = mDletTaxRegisterLicence.getValueEditText();
            return editTexts;
        }


        @Override
        public UploadPicView[] getUploadViews(View view) {
            mUpvIdentity = view.findViewById(R.id.up_company_certification_identity);
            mUpvBusinessLicence = view.findViewById(R.id.up_company_certification_business_licence);
            mUpvOrgCode = view.findViewById(R.id.up_company_certification_org_licence);
            mUpvTaxRegisterLicence = view.findViewById(R.id.up_company_certification_tax_register_licence);

            // The slot order of identity, business licence, organisation, tax matches the URL
            // order the activity uploads and the keys[0] to keys[3] it reads back.
            UploadPicView[] upViews = new UploadPicView[4];
            upViews[0] = mUpvIdentity;
            upViews[1] = mUpvBusinessLicence;
            upViews[2] = mUpvOrgCode;
            upViews[3] = mUpvTaxRegisterLicence;
            return upViews;
        }

        @Override
        public void getCertification(Certification cer) {
            cer.legalPersonName = mDletManager.getValueEditText().getText().toString();
            cer.idcardNo = mDletIdentity.getValueEditText().getText().toString();
            cer.orgCode = mDletOrgCode.getValueEditText().getText().toString();
            cer.businessLicenseNo = mDletBusinessLicence.getValueEditText().getText().toString();
            cer.taxNo = mDletTaxRegisterLicence.getValueEditText().getText().toString();

            // Image URLs can be null if this is read before isValidImage passes, which is why
            // submit checks validity before calling it.
            cer.idcardScanUrl = mUpvIdentity.getImageUrl();
            cer.businessLicenseScanUrl = mUpvBusinessLicence.getImageUrl();
            cer.orgScanUrl = mUpvOrgCode.getImageUrl();
            cer.taxScanUrl = mUpvTaxRegisterLicence.getImageUrl();
        }

        @Override
        public int getHolderType() {
            return HOLDER_TYPE_SECOND;
        }
    }

    /**
     * Receives the holder type and the upload slot index of the clicked upload view.
     */
    public interface OnUploadImageClickListener {
        void onUploadImageClick(int holderType, int index);
    }
}
