/*
 * Activity base that takes everything from CommonActivity and adds nothing.
 */
package com.telvefen.base;

import ink.itwo.common.ctrl.CommonActivity;

public class BaseActivity extends CommonActivity {
}
