(function () {
    /* The bridge fills in the method list: [{"nameSpace":..,"methodName":..,"parameterCount":..}, ...]. */
    var methods = %javaMethod%;
    methods.forEach(function (m) {
        var target = window[m.nameSpace] = window[m.nameSpace] || {};
        target[m.methodName] = function () {
            var request = {
                nameSpace: m.nameSpace,
                methodName: m.methodName,
                parameters: Array.prototype.slice.call(arguments)
            };
            /* bridgeChannel.onJsCallJava answers {"status":"Ok"|"Err","value":...}. */
            var response = JSON.parse(window.bridgeChannel.onJsCallJava(JSON.stringify(request)));
            if (response.status !== 'Ok') {
                console.error(m.nameSpace + '.' + m.methodName + ': ' + response.value);
                return undefined;
            }
            return response.value;
        };
    });
})();
