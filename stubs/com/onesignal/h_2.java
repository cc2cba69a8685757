// Stand-in for the bundled push SDK's key-value store interface.
package com.onesignal;

public interface h_2 {
    void j(String key, Long val);

    void d(String key, String val);

    boolean e(String key, boolean defaultValue);

    String o(String key);

    Integer k(String key);

    Long l(String key);

    Object h();

    boolean p(String key);
}
