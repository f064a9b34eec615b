// Stand-in for TakePhoto's InvokeListener (com.jph.takephoto): asked before each call on the
// TakePhoto proxy; the call goes on only when it answers GRANTED or NOT_NEED.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
