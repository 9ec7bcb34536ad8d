/*
 * A multi-type list entry with no data whose getItemType always returns 0.
 */
package cn.garvetro.entitiy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FamousBookSecADItemBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
