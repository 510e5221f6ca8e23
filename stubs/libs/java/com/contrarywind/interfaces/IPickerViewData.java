// Stand-in for the unserved Android-PickerView library: an item that gives its own picker label
// (other items are shown by toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
