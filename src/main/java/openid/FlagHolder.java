/*
 * Holds an optional boolean flag and a string key. The flag stays null until setFlag is called, so
 * hasFlag can tell an unset flag apart from an explicit false.
 */
package openid;

import android.text.TextUtils;

/**
 * 简单的标志位值持有者
 *
 */
public class FlagHolder {
    public Boolean flag;
    public String key;

    public FlagHolder() {
    }


    /**
     * 设置标志位值
     */
    public void setFlag(boolean value) {
        this.flag = value;
    }

    /**
     * 判断标志位值是否被修改过
     *
     * @return true：被修改；false：没被修改
     */
    public boolean hasFlag() {
        return flag != null;
    }

    /**
     * 判断标志位持有的键与输入是否相等
     *
     * @return true：相等
     */
    public boolean matchesKey(String key) {
        // A null or empty argument never matches, even when the stored key is also null or empty.
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        return TextUtils.equals(this.key, key);
    }

    /**
     * 直接赋值标志位键
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 获取标志位的值
     */
    public boolean getFlag() {
        // An unset flag reads as false; unboxing the null would otherwise throw.
        if (flag == null) {
            return false;
        }
        return flag;
    }
}
