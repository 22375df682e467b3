package com.fendetor.taqu.helper.domain;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Package names the helper handles. This is a public, mutable static set shared by all callers.
 */
public class Const {
    public static Set<String> SUPPORT_PACKAGE_NAMES = new HashSet<>(Arrays.asList("com.jiaoliuqu.fengyue", "com.lycm.phonelive", "com.xingjiabi.shengsheng"));
    public Const() {

    }
}
