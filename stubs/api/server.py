#!/usr/bin/env python3
"""Stand-in for the shop API that the app calls under placeholder hosts (api.shop.example,
www.shop.example, www.store.example, ...). Python 3, standard library only.

Run: python3 stubs/api/server.py PORT   (serves 127.0.0.1:PORT, prints "listening on PORT")
State is in memory, seeded from seed.json beside this file (accounts: see its _comment).
Every API answer is {"code","msg","data","value","has_more"}: code 0 success, 401 "请先登录",
1 any other refusal. Lists page by next_start (10 a page); value is the next cursor, has_more
whether more remain. Session cookie: "session=<token>; Path=/". Verify codes are printed as
"verify code for MOBILE: CODE". Weekday 1=Monday..7=Sunday.
Test-only: POST /test/confirm?reservation_id=N&start=HH:mm&end=HH:mm (confirms a pending reservation).
Images /img/NAME.png are solid placeholders; /page/... are tiny HTML pages.
"""
import datetime
import hashlib
import html
import json
import os
import random
import re
import secrets
import struct
import sys
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

PAGE = 10
DAYS = 7
LOCK = threading.Lock()
ROUTES = {}


class Refuse(Exception):
    def __init__(self, msg, code=1):
        super().__init__(msg)
        self.msg, self.code = msg, code


def load_seed():
    with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'seed.json'), encoding='utf-8') as f:
        seed = json.load(f)
    today = datetime.date.today()
    users = {u['user_id']: dict(u, seller=None) for u in seed['users']}
    for s in seed['sellers']:
        users[s['user_id']] = {'user_id': s['user_id'], 'mobile': s['mobile'], 'password': None,
                               'username': s['user_name'], 'gender': 0, 'reservation_actived': False, 'seller': s}
    reservations = {}
    for r in seed['reservations']:
        date = str(today + datetime.timedelta(days=r['day']))
        res = {'id': r['id'], 'user_id': r['user_id'], 'offering_id': r['offering_id'], 'expected_date': date,
               'status': r['status'], 'order_status': r['order_status'], 'has_gift': r['has_gift'],
               'expect_start': r['expect_start'], 'expect_end': r['expect_end'],
               'confirm_start_time': None, 'confirm_end_time': None}
        if r.get('confirm_start'):
            res['confirm_start_time'] = '%s %s:00' % (date, r['confirm_start'])
            res['confirm_end_time'] = '%s %s:00' % (date, r['confirm_end'])
        reservations[r['id']] = res
    return {
        'config': seed['config'], 'invite_codes': set(seed['invite_codes']), 'users': users,
        'offerings': {o['offering_id']: dict(o) for o in seed['offerings']},
        'follows': {int(k): list(v) for k, v in seed['follows'].items()},
        'favorites': {int(k): list(v) for k, v in seed['favorites'].items()},
        'reservations': reservations, 'stocks': {}, 'sessions': {}, 'codes': {},
    }


S = load_seed()


def now():
    return datetime.datetime.now().strftime('%Y-%m-%d %H:%M:%S')


def img(base, name):
    return '%s/img/%s.png' % (base, name)


# ---- lookups ----

def user_by_mobile(mobile):
    return next((u for u in S['users'].values() if u['mobile'] == mobile), None)


def seller(seller_id):
    u = S['users'].get(to_int(seller_id))
    if not u or not u['seller']:
        raise Refuse('店铺不存在')
    return u['seller']


def offering(offering_id):
    o = S['offerings'].get(to_int(offering_id))
    if not o:
        raise Refuse('该内容不存在')
    return o


def to_int(v, default=0):
    try:
        return int(v)
    except (TypeError, ValueError):
        return default


def active_reservation(uid, oid):
    return next((r for r in S['reservations'].values() if r['user_id'] == uid and r['offering_id'] == oid
                 and r['order_status'] == 0 and r['status'] in (0, 1)), None)


def live(r):
    return r['order_status'] != 1


def num_reserves(sid, date):
    return sum(1 for r in S['reservations'].values() if live(r) and r['expected_date'] == date
               and S['offerings'][r['offering_id']]['seller_id'] == sid)


def used_stock(oid, date):
    return sum(1 for r in S['reservations'].values() if live(r) and r['has_gift']
               and r['offering_id'] == oid and r['expected_date'] == date)


def works(s, day):
    return s['rest_weekday'] != day.isoweekday()


def check_code(mobile, code, consume=True):
    if not code or S['codes'].get(mobile) != code:
        raise Refuse('验证码错误')
    if consume:
        del S['codes'][mobile]


# ---- beans ----

def user_json(base, s):
    return {'user_id': s['user_id'], 'uuid': s['uuid'], 'user_name': s['user_name'], 'store_name': s['store_name'],
            'seller_tag': s['seller_tag'], 'store_addr': s['store_addr'], 'mobile': s['mobile'],
            'contact_mobile': s['contact_mobile'], 'pic_avatar': img(base, 'avatar-%d' % s['user_id'])}


def cuser_json(base, u):
    return {'username': u['username'], 'gender': u['gender'], 'mobile': u['mobile'],
            'pic_avatar': img(base, 'avatar-%d' % u['user_id']), 'reservation_actived': u['reservation_actived']}


def offering_json(base, o):
    oid = o['offering_id']
    return {'base_url': '%s/page/offering/%d' % (base, oid), 'digest': o['digest'], 'offering_id': oid,
            'pic_cover': img(base, 'cover-%d' % oid), 'title': o['title'],
            'seller': user_json(base, seller(o['seller_id'])), 'favorite_count': o['favorite_count'],
            'view_count': o['view_count'], 'reservation_num': o['reservation_num'],
            'pic_cover_square': img(base, 'square-%d' % oid)}


def latest_json(base, o, uid):
    oid = o['offering_id']
    r = active_reservation(uid, oid) if uid else None
    d = offering_json(base, o)
    del d['favorite_count']
    d.update({'reservation_status': r['status'] if r else 0, 'has_reserved': r is not None,
              'has_favorited': oid in S['favorites'].get(uid, []),
              'follow': o['seller_id'] in S['follows'].get(uid, []),
              'weal_short_description': o['weal']['description'] if o.get('weal') else ''})
    return d


def store_json(base, s, uid):
    sid = s['user_id']
    mine = sorted((o for o in S['offerings'].values() if o['seller_id'] == sid), key=lambda o: o['offering_id'])
    d = user_json(base, s)
    d.update({'follow': sid in S['follows'].get(uid, []), 'seller_card_url': '%s/page/seller/%d/card' % (base, sid),
              'offerings': [{'base_url': '%s/page/offering/%d' % (base, o['offering_id']),
                             'offering_id': o['offering_id'],
                             'pic_cover_square': img(base, 'square-%d' % o['offering_id'])} for o in mine],
              'reservation_num': sum(o['reservation_num'] for o in mine), 'seller_id': sid})
    return d


def stock_json(o, date):
    key = (o['offering_id'], date)
    if key not in S['stocks']:
        S['stocks'][key] = {'id': len(S['stocks']) + 1, 'create_at': now()}
    st = S['stocks'][key]
    return {'id': st['id'], 'seller_id': o['seller_id'], 'offering_id': o['offering_id'], 'stockDate': date,
            'create_at': st['create_at'], 'open_stock_count': o['weal']['stock'],
            'stock_count': used_stock(o['offering_id'], date)}


def reservation_json(base, r):
    return {'id': r['id'], 'offering': offering_json(base, S['offerings'][r['offering_id']]),
            'has_gift': r['has_gift'], 'status': r['status'], 'order_status': r['order_status'],
            'expected_date': r['expected_date'], 'confirm_start_time': r['confirm_start_time'],
            'confirm_end_time': r['confirm_end_time']}


# ---- requests ----

class Req:
    def __init__(self, params, base, uid):
        self.p, self.base, self.uid, self.cookie = params, base, uid, None

    def open_session(self, uid):
        token = secrets.token_hex(16)
        S['sessions'][token] = uid
        self.cookie = 'session=%s; Path=/' % token
        return token

    def page(self, items):
        start = max(to_int(self.p.get('next_start')), 0)
        end = min(start + PAGE, len(items))
        return items[start:end], str(max(end, start)), end < len(items)

    @property
    def user(self):
        return S['users'][self.uid]


def api(path, login=False):
    def deco(fn):
        ROUTES[path] = (fn, login)
        return fn
    return deco


@api('/api/system/config')
def config(q):
    return json.loads(json.dumps(S['config'], ensure_ascii=False).replace('{base}', q.base)), '', False


@api('/api/v2/user/login')
def login(q):
    u = user_by_mobile(q.p.get('mobile'))
    if not u:
        raise Refuse('该手机号未注册')
    if u['password'] is None or u['password'] != q.p.get('password'):
        raise Refuse('密码错误')
    q.open_session(u['user_id'])
    return cuser_json(q.base, u), '', False


@api('/api/v2/user/register')
def register(q):
    mobile = q.p.get('mobile', '')
    if user_by_mobile(mobile):
        raise Refuse('该手机号已注册')
    check_code(mobile, q.p.get('verifyCode'))
    uid = max(S['users']) + 1
    S['users'][uid] = u = {'user_id': uid, 'mobile': mobile, 'password': q.p.get('password', ''), 'username': '',
                           'gender': 0, 'reservation_actived': False, 'seller': None}
    q.open_session(uid)
    return cuser_json(q.base, u), '', False


@api('/api/v2/user/send_verify_code')
def send_verify_code(q):
    mobile = q.p.get('mobile', '')
    owner = user_by_mobile(mobile)
    if q.p.get('check_exist') == '1':
        # logged in (changing mobile): the user's own mobile or a free one; otherwise a registered one
        if q.uid and owner and owner['user_id'] != q.uid:
            raise Refuse('该手机号已被使用')
        if not q.uid and not owner:
            raise Refuse('该手机号未注册')
    code = '%06d' % random.randrange(10 ** 6)
    S['codes'][mobile] = code
    print('verify code for %s: %s' % (mobile, code), flush=True)
    return None, '', False


@api('/api/v2/user/validate_code')
def validate_code(q):
    check_code(q.p.get('mobile', ''), q.p.get('verifyCode'), consume=False)
    return None, '', False


@api('/api/v2/user/change_mobile', login=True)
def change_mobile(q):
    new = q.p.get('newMobile', '')
    owner = user_by_mobile(new)
    if owner and owner['user_id'] != q.uid:
        raise Refuse('该手机号已被使用')
    check_code(new, q.p.get('verifyCode'))
    q.user['mobile'] = new
    token = secrets.token_hex(16)
    S['sessions'][token] = q.uid
    return None, token, False


@api('/api/v2/user/forgot_password')
def forgot_password(q):
    u = user_by_mobile(q.p.get('mobile'))
    if not u:
        raise Refuse('该手机号未注册')
    check_code(u['mobile'], q.p.get('verifyCode'))
    u['password'] = q.p.get('password', '')
    q.open_session(u['user_id'])
    return cuser_json(q.base, u), '', False


@api('/api/v2/user/profile', login=True)
def profile(q):
    return cuser_json(q.base, q.user), '', False


@api('/api/v2/user/set_invite_code', login=True)
def set_invite_code(q):
    if q.p.get('invite_code') not in S['invite_codes']:
        raise Refuse('邀请码无效')
    q.user['reservation_actived'] = True
    return None, '', False


@api('/api/v2/offering/weal_list')
def weal_list(q):
    return [latest_json(q.base, o, q.uid) for o in sorted(S['offerings'].values(), key=lambda o: o['offering_id'])
            if o.get('weal')], '', False


@api('/api/v2/offering/hot_list')
def hot_list(q):
    items, value, more = q.page(sorted(S['offerings'].values(), key=lambda o: (-o['view_count'], o['offering_id'])))
    return [latest_json(q.base, o, q.uid) for o in items], value, more


@api('/api/v2/user/feature_shop_list')
def feature_shop_list(q):
    sellers = sorted((u['seller'] for u in S['users'].values() if u['seller']), key=lambda s: s['user_id'])
    items, value, more = q.page(sellers)
    return [store_json(q.base, s, q.uid) for s in items], value, more


@api('/api/v2/offering/detail')
def detail(q):
    o = offering(q.p.get('offering_id'))
    o['view_count'] += 1
    return latest_json(q.base, o, q.uid), '', False


@api('/api/v2/user/seller_profile')
def seller_profile(q):
    s = next((u['seller'] for u in S['users'].values() if u['seller'] and u['seller']['uuid'] == q.p.get('uuid')), None)
    if not s:
        raise Refuse('店铺不存在')
    sid = s['user_id']
    page = '%s/page/seller/%d/' % (q.base, sid)
    mine = sorted((o for o in S['offerings'].values() if o['seller_id'] == sid), key=lambda o: o['offering_id'])
    return {'current_seller': user_json(q.base, s), 'offering_list': [offering_json(q.base, o) for o in mine],
            'seller_info': page + 'info', 'seller_feature': page + 'feature', 'seller_must_to_buy': page + 'must',
            'has_follow': sid in S['follows'].get(q.uid, [])}, '', False


@api('/api/v2/user/follow', login=True)
def follow(q):
    sid = seller(q.p.get('seller_id'))['user_id']
    mine = S['follows'].setdefault(q.uid, [])
    if sid not in mine:
        mine.append(sid)
    return None, '', False


@api('/api/v2/user/un_follow', login=True)
def un_follow(q):
    sid = seller(q.p.get('seller_id'))['user_id']
    if sid in S['follows'].get(q.uid, []):
        S['follows'][q.uid].remove(sid)
    return None, '', False


@api('/api/v2/user/follow_list', login=True)
def follow_list(q):
    items, value, more = q.page(S['follows'].get(q.uid, [])[::-1])
    return [store_json(q.base, seller(sid), q.uid) for sid in items], value, more


@api('/api/v2/offering/favorite', login=True)
def favorite(q):
    o = offering(q.p.get('offering_id'))
    mine = S['favorites'].setdefault(q.uid, [])
    action = q.p.get('action')
    if action == 'add' and o['offering_id'] not in mine:
        mine.append(o['offering_id'])
        o['favorite_count'] += 1
    elif action == 'remove' and o['offering_id'] in mine:
        mine.remove(o['offering_id'])
        o['favorite_count'] -= 1
    elif action not in ('add', 'remove'):
        raise Refuse('参数错误')
    return None, '', False


@api('/api/v2/offering/favorite_list', login=True)
def favorite_list(q):
    return [latest_json(q.base, S['offerings'][oid], q.uid) for oid in S['favorites'].get(q.uid, [])[::-1]], '', False


@api('/api/v2/offering/top_favorite_list')
def top_favorite_list(q):
    top = sorted(S['offerings'].values(), key=lambda o: (-o['favorite_count'], o['offering_id']))[:PAGE]
    return [latest_json(q.base, o, q.uid) for o in top], '', False


@api('/api/v2/reservation/reservation_time_list', login=True)
def reservation_time_list(q):
    s = seller(q.p.get('seller_id'))
    o = S['offerings'].get(to_int(q.p.get('offering_id')))
    days = []
    for i in range(DAYS):
        day = datetime.date.today() + datetime.timedelta(days=i)
        date, on = str(day), works(s, day)
        days.append({'date': date, 'weekday': day.isoweekday(), 'work_status': on,
                     'num_opens': s['opens'] if on else 0, 'num_reserves': num_reserves(s['user_id'], date),
                     'stock': stock_json(o, date) if on and o and o.get('weal') else None})
    waiting = next((r['id'] for r in sorted(S['reservations'].values(), key=lambda r: r['id'])
                    if r['user_id'] == q.uid and r['status'] == 1 and r['order_status'] == 0), 0)
    return days, str(waiting), False


@api('/api/v2/reservation/new_reserve', login=True)
def new_reserve(q):
    if not q.user['reservation_actived']:
        raise Refuse('请先填写邀请码')
    o = offering(q.p.get('offering_id'))
    s = seller(o['seller_id'])
    try:
        day = datetime.datetime.strptime(q.p.get('reserve_date', ''), '%Y-%m-%d').date()
    except ValueError:
        raise Refuse('预约日期无效')
    date = str(day)
    if day < datetime.date.today():
        raise Refuse('预约日期无效')
    if not works(s, day):
        raise Refuse('店长当天休息哦！')
    if num_reserves(s['user_id'], date) >= s['opens']:
        raise Refuse('预约已满，下次早点来哦！')
    if active_reservation(q.uid, o['offering_id']):
        raise Refuse('您已预约过，请勿重复预约')
    gift = bool(o.get('weal')) and used_stock(o['offering_id'], date) < o['weal']['stock']
    rid = max(S['reservations'], default=0) + 1
    S['reservations'][rid] = r = {
        'id': rid, 'user_id': q.uid, 'offering_id': o['offering_id'], 'expected_date': date, 'status': 0,
        'order_status': 0, 'has_gift': gift, 'expect_start': q.p.get('expect_start', ''),
        'expect_end': q.p.get('expect_end', ''), 'confirm_start_time': None, 'confirm_end_time': None}
    o['reservation_num'] += 1
    return reservation_json(q.base, r), str(rid), False


@api('/api/v2/reservation/myList', login=True)
def my_list(q):
    mine = sorted((r for r in S['reservations'].values() if r['user_id'] == q.uid), key=lambda r: -r['id'])
    items, value, more = q.page(mine)
    return [reservation_json(q.base, r) for r in items], value, more


def own_reservation(q):
    r = S['reservations'].get(to_int(q.p.get('reservation_id')))
    if not r or (q.uid and r['user_id'] != q.uid):
        raise Refuse('预约不存在')
    return r


@api('/api/v2/reservation/cancel_res', login=True)
def cancel_res(q):
    r = own_reservation(q)
    if r['order_status'] == 1:
        raise Refuse('该预约已取消')
    r['order_status'], r['cancel_reason'] = 1, q.p.get('cancel_reason', '')
    S['offerings'][r['offering_id']]['reservation_num'] -= 1
    return None, '', False


@api('/test/confirm')
def test_confirm(q):
    r = own_reservation(q)
    if r['status'] != 0 or r['order_status'] != 0:
        raise Refuse('该预约不是待确认状态')
    start, end = q.p.get('start') or r['expect_start'], q.p.get('end') or r['expect_end']
    r['status'] = 1
    r['confirm_start_time'] = '%s %s:00' % (r['expected_date'], start)
    r['confirm_end_time'] = '%s %s:00' % (r['expected_date'], end)
    return reservation_json(q.base, r), '', False


# ---- images and pages ----

PNGS = {}


def png(name, size=64):
    if name not in PNGS:
        rgb = bytes(96 + b % 144 for b in hashlib.md5(name.encode()).digest()[:3])
        raw = (b'\x00' + rgb * size) * size

        def chunk(tag, data):
            return struct.pack('>I', len(data)) + tag + data + struct.pack('>I', zlib.crc32(tag + data))
        PNGS[name] = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
                      + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))
    return PNGS[name]


def page_html(path):
    m = re.fullmatch(r'/page/offering/(\d+)', path)
    if m and int(m.group(1)) in S['offerings']:
        o = S['offerings'][int(m.group(1))]
        s = seller(o['seller_id'])
        return o['title'], '%s<br>%s · %s' % (html.escape(o['digest']), html.escape(s['store_name']),
                                             html.escape(s['store_addr']))
    m = re.fullmatch(r'/page/seller/(\d+)/(card|info|feature|must)', path)
    if m:
        s = seller(m.group(1))
        kind = {'card': '店铺名片', 'info': '认识店长', 'feature': '店铺特色', 'must': '必买推荐'}[m.group(2)]
        return '%s · %s' % (s['store_name'], kind), '%s<br>%s' % (html.escape(s['user_name']),
                                                                  html.escape(s['store_addr']))
    if path == '/page/invite':
        return '邀请码', '填写店长给你的邀请码，即可在线预约进店。'
    raise Refuse('页面不存在', 404)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.answer(b'')

    def do_POST(self):
        self.answer(self.rfile.read(int(self.headers.get('Content-Length') or 0)))

    def send(self, status, ctype, body, cookie=None):
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        if cookie:
            self.send_header('Set-Cookie', cookie)
        self.end_headers()
        self.wfile.write(body)

    def answer(self, body):
        url = urlsplit(self.path)
        path = unquote(url.path)
        base = 'http://' + (self.headers.get('Host') or '%s:%d' % self.server.server_address[:2])
        m = re.match(r'/img/([\w-]+)\.png', path)
        if m:
            return self.send(200, 'image/png', png(m.group(1)))
        if path.startswith('/page/'):
            try:
                with LOCK:
                    title, text = page_html(path)
            except Refuse:
                return self.send(404, 'text/html; charset=utf-8', b'<h1>404</h1>')
            page = '<html><head><meta charset="utf-8"><title>%s</title></head><body><h1>%s</h1><p>%s</p></body></html>'
            return self.send(200, 'text/html; charset=utf-8',
                             (page % (html.escape(title), html.escape(title), text)).encode('utf-8'))
        params = parse_qs(url.query, keep_blank_values=True)
        for k, v in parse_qs(body.decode('utf-8', 'replace'), keep_blank_values=True).items():
            params[k] = v
        q = Req({k: v[-1] for k, v in params.items()}, base, None)
        env = {'code': 0, 'msg': '成功', 'data': None, 'value': '', 'has_more': False}
        with LOCK:
            m = re.search(r'(?:^|;)\s*session=([^;\s]+)', self.headers.get('Cookie') or '')
            q.uid = S['sessions'].get(m.group(1)) if m else None
            try:
                if path not in ROUTES:
                    raise Refuse('接口不存在', 404)
                fn, needs_login = ROUTES[path]
                if needs_login and q.uid is None:
                    raise Refuse('请先登录', 401)
                env['data'], env['value'], env['has_more'] = fn(q)
            except Refuse as e:
                env.update(code=e.code, msg=e.msg)
        self.send(200, 'application/json; charset=utf-8',
                  json.dumps(env, ensure_ascii=False).encode('utf-8'), q.cookie)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('listening on %d' % port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
