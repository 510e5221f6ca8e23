/*
 * Holds the inputs of a brand form: three Android views, which are a name EditText and two
 * ImageViews, next to four string values for the name and three images. Every member is a plain
 * getter or setter with no checks. Nothing here keeps a view and its string in step, so the code
 * that fills the object must copy each view's content into the matching string itself.
 */
package oblabex.hpp.personal.bean;

import android.widget.EditText;
import android.widget.ImageView;

public class AddBrandParam {

	/**
	 * 品牌名称UI
	 */
	private EditText brandNameMy;
	/**
	 * 品牌授权图
	 */
	private ImageView authImgMy;
	/**
	 * 品牌注册图
	 */
	private ImageView brandRegImgMy;

	/**
	 * 品牌名称
	 */
	private String brandName;
	/**
	 * 品牌授权图
	 */
	private String authImg;
	/**
	 * 品牌注册图
	 */
	private String brandRegImg;
	/**
	 * 商品质检report图片地址
	 */
	private String qualityReportImg;

	public EditText getBrandNameMy() {
		return brandNameMy;
	}

	public void setBrandNameMy(EditText brandNameMy) {
		this.brandNameMy = brandNameMy;
	}

	public ImageView getAuthImgMy() {
		return authImgMy;
	}

	public void setAuthImgMy(ImageView authImgMy) {
		this.authImgMy = authImgMy;
	}

	public ImageView getBrandRegImgMy() {
		return brandRegImgMy;
	}

	public void setBrandRegImgMy(ImageView brandRegImgMy) {
		this.brandRegImgMy = brandRegImgMy;
	}


	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getAuthImg() {
		return authImg;
	}

	public void setAuthImg(String authImg) {
		this.authImg = authImg;
	}

	public String getBrandRegImg() {
		return brandRegImg;
	}

	public void setBrandRegImg(String brandRegImg) {
		this.brandRegImg = brandRegImg;
	}

	/**
	 * The quality-report image exists only as a string, with no view field beside it, so any
	 * screen that shows it must keep its own view reference.
	 */
	public String getQualityReportImg() {
		return qualityReportImg;
	}

	public void setQualityReportImg(String qualityReportImg) {
		this.qualityReportImg = qualityReportImg;
	}


}
