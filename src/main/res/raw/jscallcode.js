(function () {
%argumentsPrepare%
    var nameSpace = %nameSpace%;
    var methodName = %methodName%;
    var response;
    try {
        var target = nameSpace ? nameSpace.split('.').reduce(function (o, key) {
            return o == null ? o : o[key];
        }, window) : window;
        if (target == null || typeof target[methodName] !== 'function') {
            response = {responseCode: 404, data: 'function not found: ' + (nameSpace ? nameSpace + '.' : '') + methodName};
        } else {
            var result = target[methodName]%arguments%;
            response = {responseCode: 200, data: result === undefined ? null : result};
        }
    } catch (e) {
        response = {responseCode: 500, data: String(e)};
    }
    /* The answer goes back through jsCallHandler.onReceiveJsResult, keyed by invokeId. */
    if (%needResult% && window.jsCallHandler) {
        window.jsCallHandler.onReceiveJsResult(JSON.stringify({invokeId: %invokeId%, result: response}));
    }
    return response;
})();
