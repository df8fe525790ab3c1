/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (HttpConstant.getWebUrl() and the data-center fragments' JS bridge).
 */
package tapserver;

/**
 * HttpConstant.getWebUrl() 指向的页面 (GET /web/record.html), 最朴素的样子:
 * 页面调用 Android.getParam() 取 {name, surveyResultId, token} (WebDataEntity; 也认 title/id),
 * 用令牌请求 system-service/web/surveyResult?id= 并显示这条测评记录. 浏览器里也可用 ?id=&token= 打开.
 */
final class WebPages {
    private WebPages() {
    }

    static final String RECORD = "<!DOCTYPE html>\n"
            + "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n"
            + "<title>测评记录</title>\n"
            + "<style>body{font-family:sans-serif;margin:12px;color:#333}h3{margin:8px 0}.c{border-top:1px solid #eee;padding:8px 0}"
            + ".t{font-weight:bold}.w{color:#e55}</style></head>\n"
            + "<body><h3 id=\"title\">测评记录</h3><div id=\"time\"></div><div id=\"body\">加载中…</div>\n"
            + "<script>\n"
            + "var p = {};\n"
            + "try { p = JSON.parse(window.Android.getParam()); } catch (e) {\n"
            + "  var q = location.search.substring(1).split('&');\n"
            + "  for (var i = 0; i < q.length; i++) { var kv = q[i].split('='); p[kv[0]] = decodeURIComponent(kv[1] || ''); }\n"
            + "}\n"
            + "var id = p.surveyResultId || p.id || '';\n"
            + "document.getElementById('title').innerText = p.name || p.title || '测评记录';\n"
            + "function esc(s) { return String(s == null ? '' : s).replace(/[&<>]/g, function (c) {"
            + " return {'&': '&amp;', '<': '&lt;', '>': '&gt;'}[c]; }); }\n"
            + "var x = new XMLHttpRequest();\n"
            + "x.open('GET', '/system-service/web/surveyResult?id=' + encodeURIComponent(id));\n"
            + "if (p.token) x.setRequestHeader('token', p.token);\n"
            + "x.onload = function () {\n"
            + "  var r = JSON.parse(x.responseText), b = document.getElementById('body');\n"
            + "  if (r.code !== 0 || !r.data) { b.innerText = r.message || '记录不存在'; return; }\n"
            + "  var d = r.data, h = '';\n"
            + "  document.getElementById('title').innerText = d.title;\n"
            + "  document.getElementById('time').innerText = (d.startTime || '') + ' ~ ' + (d.endTime || '');\n"
            + "  var cs = d.conclusionVo || [];\n"
            + "  for (var i = 0; i < cs.length; i++) {\n"
            + "    h += '<div class=\"c\"><div class=\"t\">' + esc(cs[i].title) + (cs[i].totalScore ? ' (' + cs[i].totalScore + '分)' : '')"
            + " + '</div><div>' + esc(cs[i].content) + '</div>';\n"
            + "    var subs = cs[i].subConclusionList || [];\n"
            + "    for (var j = 0; j < subs.length; j++) h += '<div class=\"' + (subs[j].isWarn ? 'w' : '') + '\">· ' + esc(subs[j].title)"
            + " + ': ' + esc(subs[j].content) + (subs[j].suggest ? ' 建议: ' + esc(subs[j].suggest) : '') + '</div>';\n"
            + "    h += '</div>';\n"
            + "  }\n"
            + "  b.innerHTML = h || '暂无结论';\n"
            + "};\n"
            + "x.onerror = function () { document.getElementById('body').innerText = '加载失败'; };\n"
            + "x.send();\n"
            + "</script></body></html>\n";
}
